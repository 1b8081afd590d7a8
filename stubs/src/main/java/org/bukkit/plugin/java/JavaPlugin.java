// Stand-in for the Bukkit API's JavaPlugin: a name, a data folder and config.yml in it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private String name;
    private FileConfiguration config;

    /**
     * The stand-in server gives the name from plugin.yml; a real server's class loader does that.
     */
    public void init(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public File getDataFolder() {
        return new File("plugins", name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(getDataFolder(), "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onLoad() {
    }

    @Override
    public void onEnable() {
    }

    public void onDisable() {
    }
}
