package net.dorveza.skycadeleaderboards.holograms;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import com.comphenix.protocol.wrappers.WrappedDataValue;

import java.util.List;
import java.util.Optional;

import me.clip.placeholderapi.PlaceholderAPI;

import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;

import org.bukkit.Bukkit;

/**
 * Fills placeholders and animation tags into the hologram names each player is sent. Needs
 * ProtocolLib; without it holograms show their text as written.
 */
public class ProtocolHook {

    /**
     * Index of an entity's custom name in its metadata.
     */
    private static final int CUSTOM_NAME = 2;

    public void hook(DorvezaLeaderboards plugin) {
        if (!Bukkit.getPluginManager().isPluginEnabled("ProtocolLib")) {
            return;
        }
        UserAnimationManager animations = plugin.getUserAnimationManager();
        ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(plugin, PacketType.Play.Server.ENTITY_METADATA) {
            @Override
            public void onPacketSending(PacketEvent event) {
                // Every player is sent the same packet, so each one's text goes into a clone.
                PacketContainer packet = event.getPacket().deepClone();
                List<WrappedDataValue> values = packet.getDataValueCollectionModifier().read(0);
                for (WrappedDataValue value : values) {
                    if (value.getIndex() == CUSTOM_NAME && value.getValue() instanceof Optional<?> name
                            && name.orElse(null) instanceof WrappedChatComponent component) {
                        String text = animations.animate(event.getPlayer(), component.getJson());
                        value.setValue(Optional.of(WrappedChatComponent.fromJson(PlaceholderAPI.setPlaceholders(event.getPlayer(), text))));
                    }
                }
                packet.getDataValueCollectionModifier().write(0, values);
                event.setPacket(packet);
            }
        });
    }
}
