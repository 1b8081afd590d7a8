package net.dorveza.skycadeleaderboards.holograms;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;
import net.dorveza.skycadeleaderboards.holograms.animation.iface.Animation;
import net.dorveza.skycadeleaderboards.holograms.animation.iface.ConfigurableAnimation;
import net.dorveza.skycadeleaderboards.holograms.exception.AnimationNotFoundException;

import org.bukkit.entity.Player;

/**
 * Plays the animation tags of hologram text for each player on his own count of refreshes.
 */
public class UserAnimationManager {

    /**
     * {name}inner{/name} or {name:key=value,...}inner{/name}.
     */
    private static final Pattern TAG = Pattern.compile("\\{(\\w+)(?::([^}]*))?}(.*?)\\{/\\1}");

    private final DorvezaLeaderboards plugin;
    private final Map<UUID, Integer> refreshes = new HashMap<>();

    public UserAnimationManager(DorvezaLeaderboards plugin) {
        this.plugin = plugin;
    }

    /**
     * Replaces each tag with the frame for the player's refresh count. An unknown animation leaves
     * the tag as written, and one that makes no frames leaves only the inner text.
     */
    public String animate(Player player, String text) {
        int refresh = refreshes.computeIfAbsent(player.getUniqueId(), uuid -> 0);
        Matcher matcher = TAG.matcher(text);
        StringBuilder animated = new StringBuilder();
        while (matcher.find()) {
            String frame;
            try {
                List<String> frames = frames(plugin.getAnimationRegistry().getAnimation(matcher.group(1)), matcher.group(2), matcher.group(3));
                frame = frames.isEmpty() ? matcher.group(3) : frames.get(refresh % frames.size());
            } catch (AnimationNotFoundException e) {
                frame = matcher.group();
            }
            matcher.appendReplacement(animated, Matcher.quoteReplacement(frame));
        }
        matcher.appendTail(animated);
        return animated.toString();
    }

    /**
     * A tag's options are laid over a copy of the animation's own, which stay as they are.
     */
    private List<String> frames(Animation animation, String tagOptions, String inner) {
        if (!(animation instanceof ConfigurableAnimation)) {
            return animation.create(inner);
        }
        ConfigurableAnimation configurable = (ConfigurableAnimation) animation;
        Map<String, String> options = new HashMap<>(configurable.getOptions());
        if (tagOptions != null) {
            for (String option : tagOptions.split(",")) {
                String[] keyValue = option.split("=", 2);
                options.put(keyValue[0].trim(), keyValue.length > 1 ? keyValue[1].trim() : "");
            }
        }
        return configurable.create(inner, options);
    }

    /**
     * Moves every player one frame on.
     */
    public void tick() {
        refreshes.replaceAll((uuid, refresh) -> refresh + 1);
    }
}
