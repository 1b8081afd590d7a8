/*
 * Maps each animation name to one shared Animation object, and the constructor fills it with Pulse
 * alone. getAnimation turns an unknown name into AnimationNotFoundException, which
 * UserAnimationManager.animate catches so that the tag is left as written.
 */
package net.dorveza.skycadeleaderboards.holograms.animation;

import java.util.HashMap;
import java.util.Map;

import net.dorveza.skycadeleaderboards.holograms.animation.iface.Animation;
import net.dorveza.skycadeleaderboards.holograms.animation.impl.Pulse;
import net.dorveza.skycadeleaderboards.holograms.exception.AnimationNotFoundException;

/**
 * The animations a hologram line can name in a {name}...{/name} tag.
 */
public class AnimationRegistry {

    private final Map<String, Animation> animations = new HashMap<>();

    public AnimationRegistry() {
        Animation pulse = new Pulse();
        animations.put(pulse.getName(), pulse);
    }

    public Animation getAnimation(String name) throws AnimationNotFoundException {
        // Lookup is by exact HashMap key, so names are case-sensitive: "Pulse" does not find
        // "pulse".
        Animation animation = animations.get(name);
        if (animation == null) {
            throw new AnimationNotFoundException();
        }
        return animation;
    }
}
