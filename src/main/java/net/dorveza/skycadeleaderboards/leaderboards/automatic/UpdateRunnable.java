package net.dorveza.skycadeleaderboards.leaderboards.automatic;

import net.dorveza.skycadeleaderboards.leaderboards.stats.StatsManager;

import org.bukkit.scheduler.BukkitRunnable;

/**
 * The task that updates all registered statistics each time it runs.
 *
 */
class UpdateRunnable extends BukkitRunnable {

    /**
     * Each run calls update on every registered statistic in turn, in the order the stats manager
     * streams them.
     */
    @Override
    public void run() {
        StatsManager.getStatistics().forEach(entry -> entry.getValue().update());
    }
}
