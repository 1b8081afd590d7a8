/*
 * Holds one static registry of statistic types keyed by plugin name, shared by every StatsManager
 * instance and by the static lookups. Registration rejects a name that the same plugin already
 * holds, but the same name may sit under different plugins. Lookup, removal and the existence
 * check all match by statistic name across every plugin.
 */
package net.dorveza.skycadeleaderboards.leaderboards.stats;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.dorveza.skycadeleaderboards.leaderboards.StatisticType;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class StatsManager {

    private static Multimap<String, StatisticType> statistics = ArrayListMultimap.create();

    /**
     * Searches every plugin's entries; if several plugins registered the same name, findAny may
     * return any of them.
     */
    public static Optional<StatisticType> getStat(String statName) {
        Optional<StatisticType> retStat = null;
        try {
            retStat = getStatistics()
                    .filter(e -> e.getValue().getName().equals(statName))
                    .map(Map.Entry::getValue)
                    .findAny();
        } catch (Exception ignored) {
        }
        return retStat;
    }

    public boolean register(String pluginName, StatisticType type) {
        if (statistics.get(pluginName)
                .stream()
                .anyMatch(e -> e.getName().equals(type.getName())))
            return false;

        statistics.put(pluginName, type);
        Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE + "Registered stat " + type.getName());
        return true;
    }

    public boolean unregister(String statName) {
        // Removes each entry with this name under any plugin, and returns true if at least one was
        // removed.
        return statistics.entries()
                .removeIf(entry -> entry.getValue().getName().equals(statName));
    }

    public boolean statNameExists(String statName) {
        return statistics.entries()
                .stream()
                .anyMatch(e -> e.getValue().getName().equals(statName));
    }

    public static Stream<Map.Entry<String, StatisticType>> getStatistics() {
        return statistics.entries().stream();
    }
}
