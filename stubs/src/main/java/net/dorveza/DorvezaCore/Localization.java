// Stand-in for DorvezaCore's Localization: message texts that an admin can change in
// plugins/DorvezaCore/<namespace>.yml.
package net.dorveza.DorvezaCore;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public final class Localization {

    private static final Localization instance = new Localization();

    public static Localization getInstance() {
        return instance;
    }

    /**
     * Adds the missing keys with their default text to the namespace's file, then takes each text from it.
     */
    public void registerMessages(String namespace, Message... messages) {
        File file = new File("plugins/DorvezaCore", namespace + ".yml");
        FileConfiguration texts = YamlConfiguration.loadConfiguration(file);
        for (Message message : messages) {
            if (!texts.contains(message.key)) {
                texts.set(message.key, message.text);
            }
            message.text = texts.getString(message.key);
        }
        try {
            texts.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static class Message {

        private final String key;
        private String text;

        public Message(String key, String text) {
            this.key = key;
            this.text = text;
        }

        /**
         * @param replacements token, value, token, value, ...
         */
        public void msg(CommandSender sender, String... replacements) {
            String message = text;
            for (int i = 0; i + 1 < replacements.length; i += 2) {
                message = message.replace(replacements[i], replacements[i + 1]);
            }
            for (String line : ChatColor.translateAlternateColorCodes('&', message).split("\n")) {
                sender.sendMessage(line);
            }
        }
    }
}
