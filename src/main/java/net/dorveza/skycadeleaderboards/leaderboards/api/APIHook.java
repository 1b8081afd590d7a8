package net.dorveza.skycadeleaderboards.leaderboards.api;

import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;
import net.dorveza.skycadeleaderboards.leaderboards.StatisticType;

/**
 * Entry point for other plugins to register and unregister statistics.
 *
 */
public class APIHook {

    /**
     * A method to register a statistic via the API.
     *
     * @param pluginName The name of the plugin.
     * @param type       The {@link StatisticType type}.
     * @return True, if {@link StatisticType} was successfully registered.
     */
    public boolean register(String pluginName, StatisticType type) {
        // The plugin name goes to the stats manager along with the type, and its result is
        // returned unchanged.
        return DorvezaLeaderboards.getStatsManager().register(pluginName, type);
    }

    /**
     * A method to unregister a statistic via the API.
     *
     * @param type The {@link StatisticType type}.
     * @return True, if the statistic was successfully unregistered.
     */
    public boolean unregister(StatisticType type) {
        // Unregistering is keyed by the statistic's name, not by the instance passed in.
        return DorvezaLeaderboards.getStatsManager().unregister(type.getName());
    }

}
