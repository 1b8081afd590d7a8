// Stand-in for the HolographicDisplays API's Hologram: lines of text at a place.
package com.gmail.filoghost.holographicdisplays.api;

import com.gmail.filoghost.holographicdisplays.api.line.HologramLine;
import com.gmail.filoghost.holographicdisplays.api.line.TextLine;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public class Hologram {

    final Plugin plugin;
    private final Location location;
    private final List<HologramLine> lines = new ArrayList<>();

    Hologram(Plugin plugin, Location location) {
        this.plugin = plugin;
        this.location = location;
    }

    public TextLine appendTextLine(String text) {
        TextLine line = new TextLine(text);
        lines.add(line);
        return line;
    }

    public int size() {
        return lines.size();
    }

    public HologramLine getLine(int index) {
        return lines.get(index);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Only drops it from the list that getHolograms reads; HolographicDisplays' delete also
     * removes the hologram from view.
     */
    public void delete() {
        HologramsAPI.holograms.remove(this);
    }

    @Override
    public String toString() {
        return "Hologram at " + location + " lines " + lines;
    }
}
