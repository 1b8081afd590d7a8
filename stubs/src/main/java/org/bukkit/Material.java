// Stand-in for the Bukkit API's Material: the armour that the plug-in's defaults name.
package org.bukkit;

public enum Material {
    DIAMOND_HELMET, DIAMOND_CHESTPLATE, GOLDEN_LEGGINGS, IRON_BOOTS;

    /**
     * @return null when no material has that name.
     */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
