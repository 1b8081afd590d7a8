package net.dorveza.skycadeleaderboards.leaderboards.automatic;

import java.util.Map;
import java.util.stream.Stream;

import net.dorveza.skycadeleaderboards.leaderboards.StatisticType;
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
        Stream<Map.Entry<String, StatisticType>> entryStream = StatsManager.getStatistics();
        entryStream.forEach(s -> {
            StatisticType stat = s.getValue();
            stat.update();
        });
    }
}
