// Stand-in for the Bukkit API's World: a name and the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class World {

    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Only armor stands are spawned by the plug-in, so that is what this makes.
     */
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        T entity = clazz.cast(new ArmorStand(location.clone()));
        entities.add(entity);
        return entity;
    }

    /**
     * A copy, so the caller may remove entities while going through it.
     */
    public <T extends Entity> Collection<T> getEntitiesByClass(Class<T> clazz) {
        entities.removeIf(entity -> !entity.isValid());
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (clazz.isInstance(entity)) {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }
}
