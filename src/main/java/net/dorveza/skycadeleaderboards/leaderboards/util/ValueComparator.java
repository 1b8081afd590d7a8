/*
 * Returns an immutable copy of a map ordered by value, largest first, with null values last and
 * ties broken by comparing the keys' toString text.
 */
package net.dorveza.skycadeleaderboards.leaderboards.util;

import com.google.common.base.Functions;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Ordering;

import java.util.Map;
import java.util.SortedMap;

class ValueComparator {

    public static <K, V extends Comparable<V>>
    SortedMap<K, V> sortByValue(Map<K, V> original) {
        // For example, {a=5, b=9, c=5} becomes b, a, c.
        Ordering<K> comparator = Ordering.natural()
                .reverse()
                .nullsLast()
                .onResultOf(Functions.forMap(original, null))
                .compound(Ordering.usingToString());
        return ImmutableSortedMap.copyOf(original, comparator);
    }
}
