/*
 * Runs DynColor against stub events in one test: after enabling from a deleted config, the saved
 * file must enable sign and chat coloring, each known &-code on a sign must become a section sign,
 * and chat is converted only for a player holding dyncolor.chat.
 */
package me.HON95.DynColor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Test;

public class DynColorTest {

    @Test
    public void colorsSignsAndChat() {
        File file = new File("plugins/DynColor/config.yml");
        // With the file gone, the stub loader would give false for both keys, so the assertion
        // passes only if onEnable writes them.
        file.delete();
        DynColor plugin = new DynColor();
        plugin.onEnable();
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        assertTrue(config.getBoolean("enable.sign") && config.getBoolean("enable.chat"));

        SignChangeEvent sign = new SignChangeEvent("dyncolor.sign"::equals, new String[] {"&0&1&2&3&4&5", "&6&7&8&9&a&b&c", "&d&e&f&k&l&m", "&n&o&r&z"});
        plugin.onSignChange(sign);
        assertEquals("&0&1&2&3&4&5&6&7&8&9&a&b&c&d&e&f&k&l&m&n&o&r".replace('&', '\u00a7') + "&z", String.join("", sign.getLines()));

        // The lambda player holds only the named permission, so a sign-only player's chat stays
        // unchanged.
        AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent("dyncolor.sign"::equals, "&4Hi");
        plugin.onChat(chat);
        assertEquals("&4Hi", chat.getMessage());
        chat = new AsyncPlayerChatEvent("dyncolor.chat"::equals, "&4Hi");
        plugin.onChat(chat);
        assertEquals("\u00a74Hi", chat.getMessage());
    }
}
