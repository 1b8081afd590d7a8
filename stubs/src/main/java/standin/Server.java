// Stand-in for a Minecraft server: loads the plugins named by each plugin.yml on the class path,
// has one player, Steve, and takes console lines from standard input.
package standin;

import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {

    public static final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    public static final World world = Bukkit.getWorld("world");
    public static final Player steve = new Player("Steve", new Location(world, 0, 64, 0));

    static {
        // Steve is granted this permission up front; a player on a real server holds only the
        // permissions its server and permission plugins grant.
        steve.permissions.add("net.dorveza.skycadeleaderboards");
    }

    /**
     * Calls onLoad on every plugin, then enables each. ProtocolLib needs a real Minecraft server,
     * so it is never loaded here.
     */
    public static void start() throws Exception {
        Enumeration<URL> descriptions = Server.class.getClassLoader().getResources("plugin.yml");
        while (descriptions.hasMoreElements()) {
            Map<String, Object> description;
            try (InputStream in = descriptions.nextElement().openStream()) {
                description = new Yaml().load(in);
            }
            String name = String.valueOf(description.get("name"));
            if (!name.equals("ProtocolLib")) {
                // Every plugin is built here through its public no-argument constructor on this
                // one class loader, whereas a real server loads each plugin jar through a class
                // loader of its own.
                JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
                plugin.init(name);
                plugins.put(name, plugin);
            }
        }
        plugins.values().forEach(JavaPlugin::onLoad);
        plugins.values().forEach(Bukkit.getPluginManager()::enablePlugin);
    }

    /**
     * Runs a command line as the sender; an unknown command is told.
     */
    public static void dispatch(CommandSender sender, String commandLine) {
        if (!Bukkit.dispatchCommand(sender, commandLine.replaceFirst("^/", ""))) {
            sender.sendMessage("Unknown command.");
        }
    }

    public static void run(String line) {
        String[] words = line.trim().split(" +");
        String rest = line.trim().substring(words[0].length()).trim();
        switch (words[0]) {
            case "console" -> dispatch(Bukkit.getConsoleSender(), rest);
            case "tp" -> steve.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
            case "tick" -> {
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    Bukkit.getScheduler().tick();
                }
            }
            case "papi" -> System.out.println(PlaceholderAPI.setPlaceholders(steve, rest));
            case "look" -> {
                world.getEntitiesByClass(Entity.class).forEach(System.out::println);
                plugins.values().forEach(plugin -> HologramsAPI.getHolograms(plugin).forEach(System.out::println));
            }
            case "hit" -> {
                List<Entity> targets = new ArrayList<>(world.getEntitiesByClass(ArmorStand.class));
                targets.add(steve);
                for (Entity target : targets) {
                    PlayerInteractAtEntityEvent interact = new PlayerInteractAtEntityEvent(target);
                    PlayerArmorStandManipulateEvent manipulate = new PlayerArmorStandManipulateEvent(target);
                    EntityDamageEvent damage = new EntityDamageEvent(target);
                    for (Event event : new Event[]{interact, manipulate, damage}) {
                        Bukkit.getPluginManager().callEvent(event);
                    }
                    System.out.println(target + ": interact cancelled " + interact.isCancelled()
                            + ", manipulate cancelled " + manipulate.isCancelled() + ", damage cancelled " + damage.isCancelled());
                }
            }
            default -> {
                if (line.startsWith("/")) {
                    dispatch(steve, line);
                } else if (!line.isBlank()) {
                    System.out.println("Lines: /<command>, console <command>, tp <x> <y> <z>, tick <n>, papi <text>, look, hit");
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println("> " + line);
            run(line);
        }
        // Plugins are disabled by calling onDisable directly once standard input ends.
        plugins.values().forEach(JavaPlugin::onDisable);
    }
}
