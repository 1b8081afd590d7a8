/*
 * Keeps stands in memory keyed by ID and mirrors them to the stand config file. loadStands is the
 * rebuild step. It clears tagged armor stands in every world and all of this plugin's holograms,
 * then registers and respawns a Stand for each config section. createNewStand and deleteStand
 * change the file, so callers run loadStands afterwards.
 */
package net.dorveza.skycadeleaderboards.leaderboards.stands;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;
import net.dorveza.skycadeleaderboards.leaderboards.util.StandUtil;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class StandManager {

    /**
     * Keyed by stand ID, which is also the stand's top-level section name in the config.
     */
    private Map<Integer, Stand> standMap = new HashMap<>();

    public Map<Integer, Stand> getStandMap() {
        return standMap;
    }

    /**
     * put replaces any stand held under the same ID, so repeated loads refresh entries instead of
     * duplicating them.
     */
    private void addStand(Stand newStand) {
        standMap.put(newStand.getStandID(), newStand);
    }

    public void removeStand(Stand stand) {
        standMap.remove(stand.getStandID());
    }

    public void loadStands() {
        FileConfiguration standsConfig = DorvezaLeaderboards.getStandConfig().getConfig();
        // Armor stands go first, in every world: after a restart the world still holds the last
        // session's stands, known by their scoreboard tag, while metadata and holograms are gone.
        Bukkit.getWorlds().forEach(world -> {
            for(ArmorStand armorStand : world.getEntitiesByClass(ArmorStand.class)) {
                if(armorStand.getScoreboardTags().contains("leaderboards")) {
                    armorStand.remove();
                }
            }
        });
        // Deletes every hologram registered to this plugin, including any not tied to a stand.
        HologramsAPI.getHolograms(DorvezaLeaderboards.getInstance()).forEach(Hologram::delete);

        // Each top-level key is a stand ID and must parse as an integer, or Integer.parseInt below
        // throws and the remaining sections are not loaded.
        for(String key : standsConfig.getKeys(false)) {

            Location standLocation;
            try {
                // A value of another type fails the cast and the section is skipped. A missing
                // location comes back as null and is not skipped.
                standLocation = (Location) standsConfig.get(key + ".location");
            } catch(Exception ignored) {
                continue;
            }
            String statisticString = standsConfig.getString(key + ".statistic");
            // A missing place reads as 0.
            int place = standsConfig.getInt(key + ".place");

            Stand stand = new Stand(standLocation, statisticString, Integer.parseInt(key), place);
            addStand(stand);

            ArmorStand armorStand = StandUtil.spawnArmorStand(stand);
            // This metadata tag is how the listener recognises these armor stands; the scoreboard
            // tag, saved with the world, is how the next load does.
            armorStand.setMetadata("leaderboards", new FixedMetadataValue(DorvezaLeaderboards.getInstance(), stand.getStandID()));
            armorStand.addScoreboardTag("leaderboards");
            // Styling takes no per-stand input from StandUtil; the base plate is shown when
            // isNobase is false.
            armorStand.setSmall(StandUtil.isSmall());
            armorStand.setBasePlate(!StandUtil.isNobase());
            armorStand.setArms(StandUtil.isArms());
            armorStand.setGravity(StandUtil.isGravity());

            armorStand.setHelmet(new ItemStack(StandUtil.getHelmet()));
            armorStand.setChestplate(new ItemStack(StandUtil.getChestplate()));
            armorStand.setLeggings(new ItemStack(StandUtil.getLeggings()));
            armorStand.setBoots(new ItemStack(StandUtil.getBoots()));
            stand.setArmorStand(armorStand);

            stand.setStandHologram(StandUtil.spawnHologram(stand));
        }
    }

    /**
     * Adds the stand to the map and writes its location, statistic and place under its ID, then
     * saves the file. A failed save is only printed, so the map and the in-memory config still
     * hold the change.
     */
    private void persistStand(Stand stand) {
        addStand(stand);
        FileConfiguration standsConfig = DorvezaLeaderboards.getStandConfig().getConfig();
        standsConfig.set(stand.getStandID() + ".location", stand.getLocation());
        standsConfig.set(stand.getStandID() + ".statistic", stand.getStatisticTypeString());
        standsConfig.set(stand.getStandID() + ".place", stand.getPlace());
        try {
            standsConfig.save(DorvezaLeaderboards.getStandConfig().getConfigFile());
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the hologram is spawned here. The armor stand appears when loadStands next runs, and
     * that run also replaces this hologram.
     */
    public void createNewStand(Stand newStand) {
        Hologram standHolo = StandUtil.spawnHologram(newStand);
        newStand.setStandHologram(standHolo);
        persistStand(newStand);
    }

    public Stand getStandByID(Integer id) {
        return standMap.get(id);
    }

    /**
     * Setting the ID section to null removes it with all its keys. The map entry, armor stand and
     * hologram are left to removeStand and loadStands.
     */
    public void deleteStand(Stand stand) {
        FileConfiguration standsConfig = DorvezaLeaderboards.getStandConfig().getConfig();
        standsConfig.set(Integer.toString(stand.getStandID()), null);
        try {
            standsConfig.save(DorvezaLeaderboards.getStandConfig().getConfigFile());
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}
