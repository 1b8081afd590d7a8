/*
 * Turns one text line into a list of animation frames, each frame being the line prefixed with a
 * legacy color code. The text fades from black up to a color, holds, fades back down and holds
 * dark. The color option picks a single color block. The value multi plays every block in turn by
 * falling through the switch cases. The pause option sets how many extra frames each hold lasts,
 * so each block yields 8 + 2 × pause frames.
 */
package net.dorveza.skycadeleaderboards.holograms.animation.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dorveza.skycadeleaderboards.holograms.animation.iface.ConfigurableAnimation;

public class Pulse implements ConfigurableAnimation {

    /**
     * Double-brace initialisation builds an anonymous HashMap subclass; these are the only options
     * used when create receives null.
     */
    private static final Map<String, String> DEFAULTS = new HashMap<String, String>() {{
        put("color", "multi");
        put("pause", "1");
    }};


    @Override
    public String getName() {
        return "pulse";
    }

    @Override
    public Map<String, String> getOptions() {
        // Returns the shared DEFAULTS map itself, so any change made through it also changes what
        // later create calls with null options use.
        return DEFAULTS;
    }

    @Override
    public List<String> create(String original, Map<String, String> options) {
        // create(String) passes no options; fall back to the defaults
        if (options == null) {
            options = DEFAULTS;
        }
        List<String> frames = new ArrayList<>();
        // Throws NumberFormatException if pause is missing or not an integer; zero or a negative
        // value skips every hold loop, leaving 8 frames per block.
        int pause = Integer.parseInt(options.get("pause"));
        // Lowercasing makes the match case-insensitive, so RED selects the red block; a missing
        // color key throws NullPointerException.
        String fadeto = options.get("color").toLowerCase();
        switch (fadeto) {
            // multi enters here too, plays the white block first, then falls through to each
            // following case until the break after cyan.
            case "multi":
            case "white":
                frames.add("§0" + original);
                frames.add("§8" + original);
                frames.add("§7" + original);
                frames.add("§f" + original);
                // Hold frames: with pause 1 this loop adds one extra bright frame, giving 4 + 1 +
                // 4 + 1 = 10 frames for the whole block.
                for (int i = 0; i < pause; i++) {
                    frames.add("§f" + original);
                }
                frames.add("§f" + original);
                frames.add("§7" + original);
                frames.add("§8" + original);
                frames.add("§0" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§0" + original);
                }
                // Stops after this block for a single color; for multi it falls into the black
                // case.
                if (!fadeto.equalsIgnoreCase("multi")) {
                    break;
                }
            // The black block starts at white and steps down, and both of its holds stay on black.
            case "black":
                frames.add("§f" + original);
                frames.add("§7" + original);
                frames.add("§8" + original);
                frames.add("§0" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§0" + original);
                }
                frames.add("§0" + original);
                frames.add("§7" + original);
                frames.add("§8" + original);
                frames.add("§0" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§0" + original);
                }
                if (!fadeto.equalsIgnoreCase("multi")) {
                    break;
                }
            // The remaining blocks follow the white pattern, going from black through dark grey
            // and two shades of the named color, then back down the same way.
            case "red":
                frames.add("§0" + original);
                frames.add("§8" + original);
                frames.add("§4" + original);
                frames.add("§c" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§c" + original);
                }
                frames.add("§c" + original);
                frames.add("§4" + original);
                frames.add("§8" + original);
                frames.add("§0" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§0" + original);
                }
                if (!fadeto.equalsIgnoreCase("multi")) {
                    break;
                }

            case "yellow":
                frames.add("§0" + original);
                frames.add("§8" + original);
                frames.add("§6" + original);
                frames.add("§e" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§e" + original);
                }
                frames.add("§e" + original);
                frames.add("§6" + original);
                frames.add("§8" + original);
                frames.add("§0" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§0" + original);
                }
                if (!fadeto.equalsIgnoreCase("multi")) {
                    break;
                }
            case "blue":
                frames.add("§0" + original);
                frames.add("§8" + original);
                frames.add("§1" + original);
                frames.add("§9" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§9" + original);
                }
                frames.add("§9" + original);
                frames.add("§1" + original);
                frames.add("§8" + original);
                frames.add("§0" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§0" + original);
                }
                if (!fadeto.equalsIgnoreCase("multi")) {
                    break;
                }
            case "pink":
                frames.add("§0" + original);
                frames.add("§8" + original);
                frames.add("§5" + original);
                frames.add("§d" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§d" + original);
                }
                frames.add("§d" + original);
                frames.add("§5" + original);
                frames.add("§8" + original);
                frames.add("§0" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§0" + original);
                }
                if (!fadeto.equalsIgnoreCase("multi")) {
                    break;
                }
            case "green":
                frames.add("§0" + original);
                frames.add("§8" + original);
                frames.add("§2" + original);
                frames.add("§a" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§a" + original);
                }
                frames.add("§a" + original);
                frames.add("§2" + original);
                frames.add("§8" + original);
                frames.add("§0" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§0" + original);
                }
                if (!fadeto.equalsIgnoreCase("multi")) {
                    break;
                }
            case "cyan":
                frames.add("§0" + original);
                frames.add("§8" + original);
                frames.add("§3" + original);
                frames.add("§b" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§b" + original);
                }
                frames.add("§b" + original);
                frames.add("§3" + original);
                frames.add("§8" + original);
                frames.add("§0" + original);
                for (int i = 0; i < pause; i++) {
                    frames.add("§0" + original);
                }
                // Cyan is the last block, so multi ends here: at the default pause of 1 it yields
                // 8 blocks × 10 = 80 frames.
                break;

        }
        // A color that matches no case adds nothing, so the returned list is empty.
        return frames;
    }
}
