package net.dorveza.skycadeleaderboards.holograms.placeholder;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;
import com.gmail.filoghost.holographicdisplays.api.line.HologramLine;
import com.gmail.filoghost.holographicdisplays.api.line.TextLine;

import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;

import org.bukkit.scheduler.BukkitRunnable;

/**
 * Moves the animations on and sends the plugin's hologram lines again, so each player gets his
 * placeholders and animation frames filled anew.
 */
public class RefreshPlaceholders {

    public void register(DorvezaLeaderboards plugin) {
        new BukkitRunnable() {
            @Override
            public void run() {
                plugin.getUserAnimationManager().tick();
                for (Hologram hologram : HologramsAPI.getHolograms(plugin)) {
                    for (int i = 0; i < hologram.size(); i++) {
                        HologramLine line = hologram.getLine(i);
                        if (line instanceof TextLine) {
                            // Setting the same text sends the line to the players again.
                            ((TextLine) line).setText(((TextLine) line).getText());
                        }
                    }
                }
            }
        }.runTaskTimer(plugin, 0, 2);
    }
}
