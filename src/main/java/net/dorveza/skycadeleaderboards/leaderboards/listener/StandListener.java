/*
 * Cancels right-click interaction, equipment manipulation and damage on any entity carrying the
 * "leaderboards" metadata. StandManager attaches that metadata to each armor stand it spawns, so
 * players cannot alter or break the leaderboard stands.
 */
package net.dorveza.skycadeleaderboards.leaderboards.listener;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public class StandListener implements Listener {

    @EventHandler
    public void onPlayerInteractWithArmorStand(PlayerInteractAtEntityEvent event) {
        Entity entity = event.getRightClicked();
        // Metadata does not survive a restart, so only stands spawned by loadStands in this
        // session carry it.
        if(entity.hasMetadata("leaderboards")) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlayerManipulateArmorStand(PlayerArmorStandManipulateEvent event) {
        Entity entity = event.getRightClicked();
        if(entity.hasMetadata("leaderboards")) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlayerDamageArmorStand(EntityDamageEvent event) {
        Entity entity = event.getEntity();
        if(entity.hasMetadata("leaderboards")) {
            event.setCancelled(true);
        }
    }
}
