/*
 * Bukkit plugin that writes and reads a config file with two boolean toggles when it is enabled,
 * then listens for sign edits and chat messages. For players with the matching permission, it
 * replaces "&" codes in the text with Minecraft color and format codes.
 */
package me.HON95.DynColor;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 *
 * DynColor
 * A plugin for coloring sign and chat text.
 *
 */
public class DynColor extends JavaPlugin implements Listener {

    /**
     * These are set only in onEnable and read by both handlers, so they stay false and the
     * handlers do nothing until onEnable has run.
     */
    private static boolean signEnabled, chatEnabled;
    /**
     * This becomes the config file's header; onEnable turns each "<n>" into the platform line
     * separator.
     */
    private final String header = "DynColor by ExampleAuthor<n>" +
    							  "ExampleAuthor: http://profiles.example/exampleauthor/<n>" +
    							  "BukkitDev: http://plugins.example/dyncolor/";
    
    public void onEnable() {
    	
        File file = getDataFolder();
        if (!file.exists())
        	file.mkdirs();
        file = new File(file, "config.yml");
        
        // If config.yml does not exist yet, this gives an empty configuration, so both defaults
        // below get filled in.
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        config.options().copyHeader(true);
        config.options().header(header.replace("<n>", System.getProperty("line.separator")));
        
        // The file is rewritten only when a key is missing or not a boolean. For example,
        // "enable.chat: 1" is replaced with true and saved.
        boolean save = false;
        if (!config.isBoolean("enable.sign")) {
        	config.set("enable.sign", true);
        	save = true;
        }
        if (!config.isBoolean("enable.chat")) {
        	config.set("enable.chat", true);
        	save = true;
        }
        
        if (save) {
	        try {
				config.save(file);
			} catch (IOException exception) {
				// If saving fails, the defaults still hold in memory for this run.
				exception.printStackTrace();
			}
        }
        
        signEnabled = config.getBoolean("enable.sign");
        chatEnabled = config.getBoolean("enable.chat");
        
        // Listeners are registered last, after both flags have been loaded.
        Bukkit.getPluginManager().registerEvents(this, this);
    }
    
    /**
     * HIGH runs after the LOWEST, LOW and NORMAL listeners, so their edits to the lines are
     * colorized too.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void onSignChange(SignChangeEvent event) {
        if (!event.getPlayer().hasPermission("dyncolor.sign") || !signEnabled)
            return;
        // Each of the four sign lines is colorized separately, so a code affects only the line it
        // is on.
        String[] lines = event.getLines();
        event.setLine(0, colorize(lines[0]));
        event.setLine(1, colorize(lines[1]));
        event.setLine(2, colorize(lines[2]));
        event.setLine(3, colorize(lines[3]));
    }
    
    @EventHandler(priority = EventPriority.HIGH)
    public void onChat(AsyncPlayerChatEvent event) {
        if (!event.getPlayer().hasPermission("dyncolor.chat") || !chatEnabled)
            return;
        event.setMessage(colorize(event.getMessage()));
    }
    
    /**
     * Codes are replaced one at a time, and only lowercase ones match. For example, "&cHi &lthere"
     * becomes RED, "Hi ", BOLD, "there", while "&C" is left as it is.
     */
    public static String colorize(String line) {
        line = line.replace("&0", ChatColor.BLACK + "");
        line = line.replace("&1", ChatColor.DARK_BLUE + "");
        line = line.replace("&2", ChatColor.DARK_GREEN + "");
        line = line.replace("&3", ChatColor.DARK_AQUA + "");
        line = line.replace("&4", ChatColor.DARK_RED + "");
        line = line.replace("&5", ChatColor.DARK_PURPLE + "");
        line = line.replace("&6", ChatColor.GOLD + "");
        line = line.replace("&7", ChatColor.GRAY + "");
        line = line.replace("&8", ChatColor.DARK_GRAY + "");
        line = line.replace("&9", ChatColor.BLUE + "");
        line = line.replace("&a", ChatColor.GREEN + "");
        line = line.replace("&b", ChatColor.AQUA + "");
        line = line.replace("&c", ChatColor.RED + "");
        line = line.replace("&d", ChatColor.LIGHT_PURPLE + "");
        line = line.replace("&e", ChatColor.YELLOW + "");
        line = line.replace("&f", ChatColor.WHITE + "");
        line = line.replace("&k", ChatColor.MAGIC + "");
        line = line.replace("&l", ChatColor.BOLD + "");
        line = line.replace("&m", ChatColor.STRIKETHROUGH + "");
        line = line.replace("&n", ChatColor.UNDERLINE + "");
        line = line.replace("&o", ChatColor.ITALIC + "");
        line = line.replace("&r", ChatColor.RESET + "");
        return line;
    }

}
