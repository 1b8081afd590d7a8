/*
 * Plugin entry point that builds the leaderboard services and publishes most of them through
 * static fields with static getters. onLoad stores the instance and creates the API hook,
 * placeholder manager and stats manager. onEnable then registers config defaults, loads the
 * config, and builds the stand config, placeholder expansion, update task, animation objects,
 * protocol hook, refresh placeholders and stands, before messages, the command and the stand
 * listener. The static getters return null until their lifecycle step has run. Other classes may
 * call them only after onLoad, and for stands, the stand config and the expansion only after
 * onEnable.
 */
package net.dorveza.skycadeleaderboards;

import java.util.Map;
import java.util.TreeMap;

import net.dorveza.DorvezaCore.DorvezaPlugin;
import net.dorveza.skycadeleaderboards.holograms.ProtocolHook;
import net.dorveza.skycadeleaderboards.holograms.UserAnimationManager;
import net.dorveza.skycadeleaderboards.holograms.animation.AnimationRegistry;
import net.dorveza.skycadeleaderboards.holograms.placeholder.RefreshPlaceholders;
import net.dorveza.skycadeleaderboards.leaderboards.api.APIHook;
import net.dorveza.skycadeleaderboards.leaderboards.automatic.Update;
import net.dorveza.skycadeleaderboards.leaderboards.command.LeaderboardsCommand;
import net.dorveza.skycadeleaderboards.leaderboards.listener.StandListener;
import net.dorveza.skycadeleaderboards.leaderboards.papi.PlaceholderManager;
import net.dorveza.skycadeleaderboards.leaderboards.papi.StatsExpansion;
import net.dorveza.skycadeleaderboards.leaderboards.stands.StandConfig;
import net.dorveza.skycadeleaderboards.leaderboards.stands.StandManager;
import net.dorveza.skycadeleaderboards.leaderboards.stats.StatsManager;
import net.dorveza.skycadeleaderboards.leaderboards.util.Messages;

public final class DorvezaLeaderboards extends DorvezaPlugin {

    private AnimationRegistry animationRegistry;
    private UserAnimationManager userAnimationManager;
    private static PlaceholderManager placeholderManager;
    private static StandManager standManager;
    private static APIHook apiHook;
    private static StatsManager statsManager;
    private static DorvezaLeaderboards instance;
    private static StandConfig standConfig;
    private static StatsExpansion statsExpansion;

    public static DorvezaLeaderboards getInstance() {
        return instance;
    }

    public static PlaceholderManager getPlaceholderManager() { return placeholderManager; }

    public static APIHook getAPI() {
        return apiHook;
    }

    public static StatsManager getStatsManager() {
        return statsManager;
    }

    public static StandManager getStandManager() {
        return standManager;
    }

    public static StatsExpansion getStatsExpansion() {
        return statsExpansion;
    }

    public static StandConfig getStandConfig() {
        return standConfig;
    }

    public AnimationRegistry getAnimationRegistry() {
        return animationRegistry;
    }

    public UserAnimationManager getUserAnimationManager() {
        return userAnimationManager;
    }

    @Override
    public void onLoad() {
        instance = this;
        apiHook = new APIHook();

        placeholderManager = new PlaceholderManager();

        statsManager = new StatsManager();
    }

    @Override
    public void onEnable() {
        super.onEnable();

        // Configuration
        Map<String, Object> defaults = new TreeMap<>();
        // The default identifier board matches the board_ prefix written into
        // stand-hologram-format below.
        defaults.put("placeholder_identifier", "board");
        defaults.put("update-delay", 6000);
        defaults.put("stand-hologram-format", "&3&l#%place% - &7%board_%statistic%_key_%place%%: &3%board_%statistic%_value_%place%%");
        defaults.put("stand-hologram-y-up", 1.5);
        defaults.put("stand.no-base", true);
        defaults.put("stand.small", true);
        defaults.put("stand.invincible", true);
        defaults.put("stand.show-arms", true);
        defaults.put("stand.gravity", false);
        defaults.put("stand.helmet", "DIAMOND_HELMET");
        defaults.put("stand.chestplate", "DIAMOND_CHESTPLATE");
        defaults.put("stand.leggings", "GOLDEN_LEGGINGS");
        defaults.put("stand.boots", "IRON_BOOTS");
        setConfigDefaults(defaults);

        loadDefaultConfig();

        // Built and reloaded here, after the main config is loaded and before the stand manager is
        // created and loadStands runs further down.
        standConfig = new StandConfig(this);
        standConfig.reload();

        statsExpansion = new StatsExpansion(this);
        statsExpansion.register();

        new Update().startTask();

        animationRegistry = new AnimationRegistry();
        // Created after the animation registry has been assigned on the line before, so
        // getAnimationRegistry already returns it at this point.
        userAnimationManager = new UserAnimationManager(this);

        new ProtocolHook().hook(this);

        new RefreshPlaceholders().register(this);

        // Stands are loaded only after the config, stand config, expansion and hologram hooks
        // above are in place; moving this earlier changes what exists when stands load.
        standManager = new StandManager();
        standManager.loadStands();

        // Language
        Messages.init();

        // Commands
        new LeaderboardsCommand();

        // Listeners
        registerListeners(new StandListener());
    }

    @Override
    public void onDisable() {

    }

}
