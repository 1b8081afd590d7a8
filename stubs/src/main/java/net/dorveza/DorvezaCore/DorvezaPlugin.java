// Stand-in for DorvezaCore's DorvezaPlugin: config defaults and listener registration.
package net.dorveza.DorvezaCore;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class DorvezaPlugin extends JavaPlugin {

    private Map<String, Object> configDefaults = new HashMap<>();

    public void setConfigDefaults(Map<String, Object> configDefaults) {
        this.configDefaults = configDefaults;
    }

    /**
     * Writes each default that config.yml lacks, keeping what an admin set, and saves.
     */
    public void loadDefaultConfig() {
        configDefaults.forEach((path, value) -> {
            if (!getConfig().contains(path)) {
                getConfig().set(path, value);
            }
        });
        saveConfig();
    }

    public void registerListeners(Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getPluginManager().registerEvents(listener, this);
        }
    }
}
