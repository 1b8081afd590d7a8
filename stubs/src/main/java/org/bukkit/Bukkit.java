// Stand-in for the Bukkit API's Bukkit: the one server, its console, scheduler, plugins, worlds and commands.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static final ConsoleCommandSender console = new ConsoleCommandSender();
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static final PluginManager pluginManager = new PluginManager();
    private static final CommandMap commandMap = new CommandMap();
    private static final Map<String, World> worlds = new HashMap<>();

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static CommandMap getCommandMap() {
        return commandMap;
    }

    /**
     * A world is made the first time its name is asked for.
     */
    public static World getWorld(String name) {
        // Unlike Bukkit, which returns null for a world that isn't loaded, this stub makes and
        // keeps a new world for any name.
        return worlds.computeIfAbsent(name, World::new);
    }

    public static List<World> getWorlds() {
        return new ArrayList<>(worlds.values());
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        return commandMap.dispatch(sender, commandLine);
    }
}
