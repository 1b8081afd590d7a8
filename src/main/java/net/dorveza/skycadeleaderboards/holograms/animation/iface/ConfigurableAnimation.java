/*
 * Animation whose create takes a string options map; the one-argument create forwards null
 * options, so implementations must handle null.
 */
package net.dorveza.skycadeleaderboards.holograms.animation.iface;

import java.util.List;
import java.util.Map;

public interface ConfigurableAnimation extends Animation {
    Map<String, String> getOptions();
    List<String> create(String original, Map<String, String> options);

    default List<String> create(String original) {
        return create(original, null);
    }

}
