// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

public class JavaPlugin {

    public File getDataFolder() {
        // Bukkit uses the plugin.yml name.
        return new File("plugins", getClass().getSimpleName());
    }
}
