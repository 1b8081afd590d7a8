/*
 * Reads stand and hologram settings from the plugin config once, when the class is first
 * initialized, and spawns a stand's armor stand and its floating text label. Because the fields
 * use static initializers, DorvezaLeaderboards.getInstance() must already return the loaded plugin
 * before anything touches this class. Later config reloads do not change these values.
 * spawnArmorStand only spawns the entity; the appearance flags and armor materials are exposed
 * through getters for other code to apply.
 */
package net.dorveza.skycadeleaderboards.leaderboards.util;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.util.Objects;

import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;
import net.dorveza.skycadeleaderboards.leaderboards.stands.Stand;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;

public class StandUtil {

    private static String hologramFormat = DorvezaLeaderboards.getInstance().getConfig().getString("stand-hologram-format");
    private static Double hologramYVector = DorvezaLeaderboards.getInstance().getConfig().getDouble("stand-hologram-y-up");

    // Stand utils
    private static boolean small = DorvezaLeaderboards.getInstance().getConfig().getBoolean("stand.small");
    private static boolean nobase = DorvezaLeaderboards.getInstance().getConfig().getBoolean("stand.no-base");
    private static boolean arms = DorvezaLeaderboards.getInstance().getConfig().getBoolean("stand.show-arms");
    private static boolean invincible = DorvezaLeaderboards.getInstance().getConfig().getBoolean("stand.invincible");
    private static boolean gravity = DorvezaLeaderboards.getInstance().getConfig().getBoolean("stand.gravity");

    // Material utils
    private static Material helmet = Material.getMaterial(DorvezaLeaderboards.getInstance().getConfig().getString("stand.helmet"));
    private static Material chestplate = Material.getMaterial(DorvezaLeaderboards.getInstance().getConfig().getString("stand.chestplate"));
    private static Material leggings = Material.getMaterial(DorvezaLeaderboards.getInstance().getConfig().getString("stand.leggings"));
    private static Material boots = Material.getMaterial(DorvezaLeaderboards.getInstance().getConfig().getString("stand.boots"));

    public static Hologram spawnHologram(Stand stand) {
        // The location is cloned first because Location.add changes the location it is called on.
        // For a stand at y 64 with stand-hologram-y-up set to 2.5, the hologram sits at y 66.5 and
        // the stand's own location stays unchanged.
        Hologram standHolo = HologramsAPI.createHologram(DorvezaLeaderboards.getInstance(),
                stand.getLocation().clone().add(0, hologramYVector, 0));
        // Only %place% and %statistic% are replaced. With the format "#%place% %statistic%", place
        // 3 and statistic text "kills", the single line reads "#3 kills".
        String format = StandUtil.getHologramFormat()
                .replace("%place%", Integer.toString(stand.getPlace()))
                .replace("%statistic%", stand.getStatisticTypeString());
        standHolo.appendTextLine(format);
        return standHolo;
    }

    public static ArmorStand spawnArmorStand(Stand stand) {
        // Throws NullPointerException before spawning anything if the stand's location has no
        // world.
        return Objects.requireNonNull(stand.getLocation().getWorld())
                .spawn(stand.getLocation(), ArmorStand.class);
    }

    public static boolean isArms() {
        return arms;
    }

    public static boolean isGravity() {
        return gravity;
    }

    public static boolean isInvincible() {
        return invincible;
    }

    public static boolean isNobase() {
        return nobase;
    }

    public static boolean isSmall() {
        return small;
    }

    public static Double getHologramYVector() {
        return hologramYVector;
    }

    public static Material getBoots() {
        return boots;
    }

    public static Material getChestplate() {
        return chestplate;
    }

    public static Material getHelmet() {
        return helmet;
    }

    public static Material getLeggings() {
        return leggings;
    }

    public static String getHologramFormat() {
        return hologramFormat;
    }
}
