package example;

import java.io.File;

import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;
import net.dorveza.skycadeleaderboards.leaderboards.StatisticType;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Another plugin's side of the API: registers "kills", each player's kills as kills.yml in this
 * plugin's data folder holds them ("player: kills").
 */
public class KillsPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        Kills kills = new Kills(new File(getDataFolder(), "kills.yml"));
        kills.update();
        DorvezaLeaderboards.getAPI().register(getName(), kills);
    }

    static class Kills extends StatisticType<String, Integer> {

        private final File file;
        private FileConfiguration kills;

        Kills(File file) {
            super("kills");
            this.file = file;
        }

        /**
         * Reads kills.yml again, so players added to it since the last update are counted too.
         */
        @Override
        public void update() {
            kills = YamlConfiguration.loadConfiguration(file);
            update(kills.getKeys(false), true);
        }

        @Override
        public Integer get(String player) {
            return kills.getInt(player);
        }

        @Override
        public String keyToString(String player) {
            return player;
        }

        @Override
        public String valueToString(Integer value) {
            return value.toString();
        }
    }
}
