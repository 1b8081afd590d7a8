/*
 * Tests the animation path of the plugin that TestServer starts: UserAnimationManager.animate on
 * tagged text, the frame lists Pulse makes for given options, and the registry's failure on an
 * unknown name. Refreshes move on by ticking the scheduler, where RefreshPlaceholders runs every
 * two ticks, so tick(2) is one refresh and tick(14) is seven. A player's count starts at 0 on his
 * first animate call, so each test uses players it has not animated before.
 */
package net.dorveza.skycadeleaderboards;

import static net.dorveza.skycadeleaderboards.TestServer.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Server.world;

import java.util.List;
import java.util.Map;

import net.dorveza.skycadeleaderboards.holograms.UserAnimationManager;
import net.dorveza.skycadeleaderboards.holograms.animation.impl.Pulse;
import net.dorveza.skycadeleaderboards.holograms.exception.AnimationNotFoundException;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AnimationTest {

    private static UserAnimationManager animations;

    @BeforeAll
    static void start() throws Exception {
        TestServer.start();
        animations = DorvezaLeaderboards.getInstance().getUserAnimationManager();
    }

    private static Player player(String name) {
        return new Player(name, new Location(world, 0, 64, 0));
    }

    @Test
    void eachRefreshMovesEachPlayerOnePulseFrameOn() {
        Player alex = player("Alex");
        String tag = "{pulse:color=red}Top{/pulse}";
        // Alex is new here, so his count is 0 and the red pulse shows its first frame.
        assertEquals("§0Top", animations.animate(alex, tag));
        for (String frame : new String[]{"§8Top", "§4Top", "§cTop"}) {
            tick(2);
            assertEquals(frame, animations.animate(alex, tag));
        }
        // Notch's count starts at 0 on this call, while Alex's is now 3, so each player has his
        // own count.
        assertEquals("§0Top", animations.animate(player("Notch"), tag));
    }

    @Test
    void pulseFadesUpHoldsAndFadesDown() {
        Pulse pulse = new Pulse();
        // Each step of pause adds one held frame at the top and one at the bottom: pause 1 gives
        // 10 frames and pause 2 gives 12, so pause 0 gives 8.
        assertEquals(List.of("§0x", "§8x", "§4x", "§cx", "§cx", "§cx", "§4x", "§8x", "§0x", "§0x"),
                pulse.create("x", Map.of("color", "red", "pause", "1")));
        // The color name is matched regardless of case, as PINK shows.
        assertEquals(List.of("§0x", "§8x", "§5x", "§dx", "§dx", "§dx", "§dx", "§5x", "§8x", "§0x", "§0x", "§0x"),
                pulse.create("x", Map.of("color", "PINK", "pause", "2")));
        assertEquals(8, pulse.create("x", Map.of("color", "blue", "pause", "0")).size());
        assertEquals(80, pulse.create("x").size());
        // A color that Pulse has no frames for gives an empty list, which animate turns into the
        // bare inner text.
        assertTrue(pulse.create("x", Map.of("color", "purple", "pause", "1")).isEmpty());
    }

    @Test
    void tagsTakeOptionsAndLeaveWhatTheyCantAnimate() throws Exception {
        Player herobrine = player("Herobrine");
        // Every tag in a line is replaced. The bare {pulse} uses Pulse's own options and is also
        // at frame 0.
        assertEquals("a §0b c §0d", animations.animate(herobrine, "a {pulse:color=red}b{/pulse} c {pulse}d{/pulse}"));
        assertEquals("{nope}Top{/nope}", animations.animate(herobrine, "{nope}Top{/nope}"));
        assertEquals("Top", animations.animate(herobrine, "{pulse:color=purple}Top{/pulse}"));
        // A tag with no closing {/pulse} is not matched by the pattern, so it stays as written.
        assertEquals("{pulse}Top", animations.animate(herobrine, "{pulse}Top"));
        tick(14);
        // Frame 7 of red: fading down with pause 1, still holding with pause 3.
        assertEquals("§8Top §cTop", animations.animate(herobrine, "{pulse:color=red}Top{/pulse} {pulse:color=red, pause=3}Top{/pulse}"));
        // A Pulse's own default pause is 1, the value the bare tags above ran with.
        assertEquals("1", new Pulse().getOptions().get("pause"));
        assertThrows(AnimationNotFoundException.class, () -> DorvezaLeaderboards.getInstance().getAnimationRegistry().getAnimation("nope"));
    }
}
