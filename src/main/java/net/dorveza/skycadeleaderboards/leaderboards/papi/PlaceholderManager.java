/*
 * Returns one entry of a statistic's current ranking by place: either its key or its value at that
 * position.
 */
package net.dorveza.skycadeleaderboards.leaderboards.papi;

import java.util.LinkedHashMap;
import java.util.Map;

import net.dorveza.skycadeleaderboards.leaderboards.StatisticType;
import net.dorveza.skycadeleaderboards.leaderboards.stats.StatsManager;

public class PlaceholderManager {

    enum RequestType {
        KEY, VALUE
    }

    String expansionHandler(String statName, RequestType type, int place) {
        StatisticType stat = StatsManager.getStat(statName).orElse(null);
        // An unknown statistic or a place below 1 gives null.
        if (stat == null || place < 1) return null;
        LinkedHashMap<String, String> current = stat.getCurrent();
        switch (type) {
            case KEY:
                // Place counts from 1 in the LinkedHashMap's insertion order. Place 3 skips two
                // entries and takes the third, and a place past the end gives null.
                return current.entrySet().stream().skip(place - 1).map(Map.Entry::getKey).findFirst().orElse(null);
            case VALUE:
                return current.entrySet().stream().skip(place - 1).map(Map.Entry::getValue).findFirst().orElse(null);
            default:
                return null;
        }
    }
}
