package net.dorveza.skycadeleaderboards;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.dorveza.skycadeleaderboards.leaderboards.StatisticType;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import standin.Server;

/**
 * Starts the stand-in server once for all tests, on a new plugins/ folder that holds one stand.
 */
final class TestServer {

    static void start() throws Exception {
        // A non-empty plugin list means an earlier test class already started the server, so the
        // second class reuses it.
        if (!Server.plugins.isEmpty()) {
            return;
        }
        if (new File("plugins").exists()) {
            try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
                // Reverse order deletes files before their folders, since File.delete does not
                // remove a folder that still holds anything.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        Files.createDirectories(Path.of("plugins/DorvezaLeaderboards"));
        // The '==' key is how Bukkit's YAML marks a serialized object, so this entry loads back as
        // a Location.
        Files.writeString(Path.of("plugins/DorvezaLeaderboards/stands.yml"),
                "7:\n  location: {'==': org.bukkit.Location, world: world, x: 100, y: 70, z: 100}\n  statistic: kills\n  place: 1\n");
        Server.start();
    }

    /**
     * Runs a command line and returns what the sender was told.
     */
    static List<String> run(CommandSender sender, String commandLine) {
        // Returns the sender's live list, not a copy. Any sender that is not a Player is read
        // through the console's list.
        List<String> messages = sender instanceof Player ? ((Player) sender).messages : Bukkit.getConsoleSender().messages;
        // Cleared first so that the result holds only this command's replies.
        messages.clear();
        Server.dispatch(sender, commandLine);
        return messages;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            Bukkit.getScheduler().tick();
        }
    }

    /**
     * A statistic whose values a test sets; it counts its updates.
     */
    static class Scores extends StatisticType<String, Integer> {
        final Map<String, Integer> values = new HashMap<>();
        int updates;

        Scores(String name) {
            super(name);
        }

        @Override
        public void update() {
            // Counted before the keys are passed on, so a test can see how many times the update
            // task ran.
            updates++;
            update(values.keySet(), true);
        }

        @Override
        public Integer get(String key) {
            // A key that the test never set gives null.
            return values.get(key);
        }

        @Override
        public String keyToString(String key) {
            return key;
        }

        @Override
        public String valueToString(Integer value) {
            return value.toString();
        }
    }
}
