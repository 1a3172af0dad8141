// Stand-in for Bukkit's YamlConfiguration, on org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

public class YamlConfiguration {

    private org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml = new org.bspfsystems.yamlconfiguration.file.YamlConfiguration();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists())
            config.yaml = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file);
        return config;
    }

    public YamlConfigurationOptions options() {
        return yaml.options();
    }

    public boolean isBoolean(String path) {
        return yaml.isBoolean(path);
    }

    public void set(String path, Object value) {
        yaml.set(path, value);
    }

    public boolean getBoolean(String path) {
        return yaml.getBoolean(path);
    }

    public void save(File file) throws IOException {
        yaml.save(file);
    }
}
