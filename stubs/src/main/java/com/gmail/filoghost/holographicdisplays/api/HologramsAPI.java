// Stand-in for the HolographicDisplays API's HologramsAPI: the holograms that plugins created.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public final class HologramsAPI {

    static final List<Hologram> holograms = new ArrayList<>();

    public static Hologram createHologram(Plugin plugin, Location location) {
        Hologram hologram = new Hologram(plugin, location);
        holograms.add(hologram);
        return hologram;
    }

    /**
     * A copy, so the caller may delete holograms while going through it.
     */
    public static Collection<Hologram> getHolograms(Plugin plugin) {
        List<Hologram> owned = new ArrayList<>();
        for (Hologram hologram : holograms) {
            if (hologram.plugin == plugin) {
                owned.add(hologram);
            }
        }
        return owned;
    }
}
