// Stand-in for the Bukkit API's Entity: a place, a UUID, metadata and scoreboard tags.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity {

    private final UUID uuid = UUID.randomUUID();
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();
    private final Set<String> scoreboardTags = new HashSet<>();
    private Location location;
    private boolean valid = true;

    public Entity(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location.clone();
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public void setMetadata(String key, FixedMetadataValue value) {
        metadata.put(key, value);
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    /**
     * Unlike metadata, scoreboard tags are saved with the entity and outlast a restart.
     */
    public boolean addScoreboardTag(String tag) {
        return scoreboardTags.add(tag);
    }

    public Set<String> getScoreboardTags() {
        return scoreboardTags;
    }

    /**
     * The world drops an entity that is no longer valid.
     */
    public void remove() {
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at " + location + " tags " + metadata.keySet();
    }
}
