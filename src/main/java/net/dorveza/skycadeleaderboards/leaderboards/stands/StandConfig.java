package net.dorveza.skycadeleaderboards.leaderboards.stands;

import java.io.File;

import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * stands.yml in the plugin's data folder: each stand's location, statistic and place under its ID.
 */
public class StandConfig {

    private final File configFile;
    private FileConfiguration config;

    public StandConfig(DorvezaLeaderboards plugin) {
        configFile = new File(plugin.getDataFolder(), "stands.yml");
    }

    /**
     * Reads the file again, so edits made to it by hand are picked up; a missing file gives no stands.
     */
    public void reload() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public File getConfigFile() {
        return configFile;
    }
}
