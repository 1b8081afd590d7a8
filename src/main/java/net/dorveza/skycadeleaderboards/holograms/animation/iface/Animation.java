/*
 * Named animation contract: create expands one original string into a list of strings.
 */
package net.dorveza.skycadeleaderboards.holograms.animation.iface;

import java.util.List;

public interface Animation {
    String getName();
    List<String> create(String original);
}
