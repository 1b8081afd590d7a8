// Stand-in for the Bukkit API's PluginManager: enabled plugins, and listeners called by reflection.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();
    private final Set<String> enabled = new HashSet<>();

    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
        enabled.add(plugin.getName());
    }

    public boolean isPluginEnabled(String name) {
        return enabled.contains(name);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Plugin is ignored; Bukkit binds handlers to it and rejects disabled plugins.
        listeners.add(listener);
    }

    /**
     * Calls each @EventHandler method whose parameter is the event's own class.
     */
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Unlike Bukkit, no priority or ignoreCancelled; handlers run in registration
                // order.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
