// Example doing the server's part for DynColor.
package me.HON95.DynColor;

import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Example {

    public static void main(String[] args) {
        DynColor plugin = new DynColor();
        plugin.onEnable();
        // This player grants every permission, so no permission check can block either conversion.
        Player player = permission -> true;
        String[] lines = {"", "", "", ""};
        // Only the first four args fill sign lines and the rest stay empty, but the chat message
        // below joins all args.
        for (int i = 0; i < lines.length && i < args.length; i++)
            lines[i] = args[i];
        SignChangeEvent sign = new SignChangeEvent(player, lines);
        plugin.onSignChange(sign);
        System.out.println(String.join("\n", sign.getLines()));
        AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, String.join(" ", args));
        plugin.onChat(chat);
        System.out.println(chat.getMessage());
    }
}
