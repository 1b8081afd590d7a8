// Stand-in for the Bukkit API's BukkitScheduler: repeating tasks run as the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final List<Timer> timers = new ArrayList<>();
    private long currentTick;

    /**
     * As on a server, the first run is on the tick after delay ticks have passed (delay 0: the next tick).
     */
    public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        timers.add(new Timer(task, currentTick + delay, period));
    }

    /**
     * One server tick: runs each timer that is due.
     */
    public void tick() {
        currentTick++;
        for (Timer timer : new ArrayList<>(timers)) {
            if (timer.nextRun <= currentTick) {
                timer.nextRun = currentTick + timer.period;
                timer.task.run();
            }
        }
    }

    private static class Timer {
        private final Runnable task;
        private final long period;
        private long nextRun;

        Timer(Runnable task, long nextRun, long period) {
            this.task = task;
            this.nextRun = nextRun;
            this.period = period;
        }
    }
}
