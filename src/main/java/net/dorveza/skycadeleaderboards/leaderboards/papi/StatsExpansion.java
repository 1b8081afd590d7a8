/*
 * Answers PlaceholderAPI placeholders for leaderboards under the identifier read from the config
 * key placeholder_identifier. onPlaceholderRequest splits the rest into a statistic name, a
 * request type and a place, then hands them to the plugin's PlaceholderManager.
 */
package net.dorveza.skycadeleaderboards.leaderboards.papi;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;

import org.bukkit.entity.Player;

/**
 * Answers %<identifier>_<stat>_<key|value>_<place>%, for example %board_kills_key_1%.
 */
public class StatsExpansion extends PlaceholderExpansion {

    private final DorvezaLeaderboards plugin;

    public StatsExpansion(DorvezaLeaderboards plugin) {
        this.plugin = plugin;
    }

    @Override
    public String getIdentifier() {
        return plugin.getConfig().getString("placeholder_identifier");
    }

    @Override
    public String getAuthor() {
        return "Dorveza";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * The params are split from the right, since a statistic's name may hold '_'. Anything that
     * doesn't parse gives null, so the placeholder stays as written.
     */
    @Override
    public String onPlaceholderRequest(Player player, String params) {
        // For "most_kills_key_1" placeStart is 14 and typeStart is 10, giving the statistic
        // "most_kills", the type "key" and the place "1".
        int placeStart = params.lastIndexOf('_');
        int typeStart = params.lastIndexOf('_', placeStart - 1);
        // Guards against a missing or empty statistic name: "key_1" gives typeStart -1, "_key_1"
        // gives 0, and text with no '_' at all gives -1 through lastIndexOf(-2).
        if (typeStart < 1) {
            return null;
        }
        try {
            PlaceholderManager.RequestType type = PlaceholderManager.RequestType.valueOf(params.substring(typeStart + 1, placeStart).toUpperCase());
            int place = Integer.parseInt(params.substring(placeStart + 1));
            return DorvezaLeaderboards.getPlaceholderManager().expansionHandler(params.substring(0, typeStart), type, place);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
