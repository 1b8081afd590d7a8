// Stand-in for the Bukkit API's ArmorStand: keeps what StandManager sets and shows it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/**
 * In Bukkit, ArmorStand is an interface whose instances come from the server; here it is a class
 * any code can construct.
 */
public class ArmorStand extends Entity {

    private boolean small;
    private boolean basePlate = true;
    private boolean arms;
    private boolean gravity = true;
    private ItemStack helmet;
    private ItemStack chestplate;
    private ItemStack leggings;
    private ItemStack boots;

    public ArmorStand(Location location) {
        super(location);
    }

    public void setSmall(boolean small) {
        this.small = small;
    }

    public void setBasePlate(boolean basePlate) {
        this.basePlate = basePlate;
    }

    public void setArms(boolean arms) {
        this.arms = arms;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    public void setLeggings(ItemStack leggings) {
        this.leggings = leggings;
    }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }

    @Override
    public String toString() {
        return super.toString() + " small=" + small + " basePlate=" + basePlate + " arms=" + arms
                + " gravity=" + gravity + " armour=" + helmet + "," + chestplate + "," + leggings + "," + boots;
    }
}
