// Stand-in for the Bukkit API's Entity: a place, a UUID and metadata tags.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity {

    private final UUID uuid = UUID.randomUUID();
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();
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
