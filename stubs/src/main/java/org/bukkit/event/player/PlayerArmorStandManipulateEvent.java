// Stand-in for the Bukkit API's PlayerArmorStandManipulateEvent. It reuses the interact event's
// members; PluginManager hands an event only to handlers of its own class.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;

public class PlayerArmorStandManipulateEvent extends PlayerInteractAtEntityEvent {

    public PlayerArmorStandManipulateEvent(Entity clicked) {
        super(clicked);
    }
}
