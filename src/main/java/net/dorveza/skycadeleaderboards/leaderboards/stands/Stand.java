/*
 * Holds one leaderboard stand: its location, the statistic and place it shows, and its ID.
 * StandManager attaches the hologram and armor stand after spawning them.
 */
package net.dorveza.skycadeleaderboards.leaderboards.stands;

import com.gmail.filoghost.holographicdisplays.api.Hologram;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;

public class Stand {

    public static Map<UUID, Stand> standMap = new HashMap<>();

    private Location location;
    private String statisticTypeString;
    private Integer standID;
    private Integer place;
    /**
     * Null until StandManager sets it. createNewStand sets the hologram while the armor stand
     * stays null, and loadStands sets both.
     */
    private Hologram standHologram;

    private ArmorStand armorStand;

    public Stand(Location location, String statisticTypeString, int standID, int place) {
        this.location = location;
        this.statisticTypeString = statisticTypeString;
        this.standID = standID;
        this.place = place;
    }

    public Hologram getStandHologram() {
        return standHologram;
    }

    public ArmorStand getArmorStand() {
        return armorStand;
    }

    public Location getLocation() {
        return location;
    }

    public String getStatisticTypeString() {
        return statisticTypeString;
    }

    public Integer getStandID() {
        return standID;
    }

    public Integer getPlace() {
        return place;
    }

    /**
     * Package-private, so only classes in the stands package, such as StandManager, can attach the
     * spawned objects.
     */
    void setStandHologram(Hologram standHologram) {
        this.standHologram = standHologram;
    }

    void setArmorStand(ArmorStand armorStand) {
        this.armorStand = armorStand;
    }
}
