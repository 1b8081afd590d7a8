// Stand-in for the HolographicDisplays API's HologramLine: one line of a hologram.
package com.gmail.filoghost.holographicdisplays.api.line;

public interface HologramLine {
}
