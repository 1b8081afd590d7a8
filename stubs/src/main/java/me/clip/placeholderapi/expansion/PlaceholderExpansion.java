// Stand-in for PlaceholderAPI's PlaceholderExpansion: answers %<identifier>_<params>%.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    /**
     * @return null to leave the placeholder as written.
     */
    public String onPlaceholderRequest(Player player, String params) {
        return null;
    }

    /**
     * @return false when another expansion has the identifier.
     */
    public boolean register() {
        return PlaceholderAPI.expansions.putIfAbsent(getIdentifier(), this) == null;
    }
}
