/*
 * Abstract ranked statistic: subclasses fetch a key's comparable value with get and render keys
 * and values as text. It tracks a key set and the last fetched value per key; update refreshes
 * values through get, and getCurrent renders them best first.
 */
package net.dorveza.skycadeleaderboards.leaderboards;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unused")
public abstract class StatisticType<K, V extends Comparable<V>> {

    /**
     * The name.
     */
    private final String name;

    private Map<K, V> current;

    private Set<K> keys;

    public StatisticType(String name) {
        this.name = name;
        this.current = new HashMap<>();
        this.keys = new HashSet<>();
    }

    public StatisticType(String name, Collection<K> keys) {
        this.name = name;
        this.current = new HashMap<>();
        this.keys = new HashSet<>();
        update(keys, true);
    }

    public abstract V get(K key);

    public abstract String keyToString(K key);

    public abstract String valueToString(V value);

    /**
     * Get the name.
     *
     * @return The name.
     */
    public String getName() {
        return name;
    }

    /**
     * Sorts by value descending and keeps that order in a LinkedHashMap; for values {a=3, b=7} it
     * yields b then a. Two keys rendering to the same string leave one entry, holding the later
     * value.
     */
    public LinkedHashMap<String, String> getCurrent() {
        return current.entrySet()
                .stream()
                .sorted(Comparator.comparing(Map.Entry<K, V>::getValue)
                        .reversed())
                .collect(LinkedHashMap::new, (map, entry) -> {
                            map.put(keyToString(entry.getKey()), valueToString(entry.getValue()));
                        },
                        HashMap::putAll);
    }

    public void remove(List<K> keys) {
        this.keys.removeIf(keys::contains);
        keys.forEach(current::remove);
    }

    public void update() {
        update(this.keys, false);
    }

    /**
     * With persist false, keys are fetched but not tracked, so the next update() skips them.
     */
    public void update(Collection<K> keys, boolean persist) {
        if (persist) {
            this.keys.addAll(keys);
        }
        for (K key : keys) {
            current.put(key, get(key));
        }
    }
}
