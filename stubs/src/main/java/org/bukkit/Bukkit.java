// Stand-in for Bukkit's server access.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {

    /**
     * A new manager on each call, unlike Bukkit, which returns the server's single manager.
     */
    public static PluginManager getPluginManager() {
        return new PluginManager();
    }
}
