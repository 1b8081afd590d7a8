package net.dorveza.skycadeleaderboards.leaderboards.automatic;

import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;

/**
 * Starts the task that updates every registered statistic.
 */
public class Update {

    /**
     * The first update runs on the next tick, then one every "update-delay" ticks.
     */
    public void startTask() {
        DorvezaLeaderboards plugin = DorvezaLeaderboards.getInstance();
        new UpdateRunnable().runTaskTimer(plugin, 0, plugin.getConfig().getInt("update-delay"));
    }
}
