/*
 * Declares the plugin's chat messages, each a Localization.Message pairing a key with a default
 * text, and registers them together under one namespace. The texts carry &-prefixed codes and
 * %name% placeholders such as %id%, %stat% and %place%. No placeholder values are substituted in
 * this class.
 */
package net.dorveza.skycadeleaderboards.leaderboards.util;

import net.dorveza.DorvezaCore.Localization;

public class Messages {
    /**
     * The help text joins five lines with newline characters: a heading, then one line each for
     * the create, list, delete and reload subcommands.
     */
    public static Localization.Message LEADERBOARDS_HELP = new Localization.Message("leaderboards-help",
                   "&7------ &bLeaderBoards Help &7------\n" +
                   "&e/leaderboards &6create &7<&8statistic name&7> <&8place #&7> - Creates a new ArmorStand at your location\n" +
                   "&e/leaderboards &6list &7 - Lists available ArmorStands\n" +
                   "&e/leaderboards &6delete &7<&8id&7> - Deletes an ArmorStand - Find the ID after doing the command above\n" +
                   "&e/leaderboards &7reload &7 - Reloads and re-creates all of LeaderBoard's ArmorStands");

    public static Localization.Message INVALID_STAND_ID = new Localization.Message("invalid-stand",
            "&c%id% is an invalid ArmorStand id.");

    public static Localization.Message INVALID_STAT = new Localization.Message("invalid-stat",
            "&c%stat% is an invalid statistic name.");

    public static Localization.Message INVALID_PLACE = new Localization.Message("invalid-place",
            "&c%place% is an invalid place #.");

    public static Localization.Message CREATE_SUCCESS = new Localization.Message("create-success",
            "&bCreated a &7%stat% &bstand for place #&7%place%&b!");

    public static Localization.Message LIST_TITLE = new Localization.Message("list-title", "&bStand list:");

    /**
     * Each listed stand prints a separator line, then its ID, its coordinates %x%, %y%, %z% and
     * its statistic, each on its own line.
     */
    public static Localization.Message LIST_FORMAT = new Localization.Message("list-format",
            "&8-----\n&7ID: %id%\n&7Location: %x%, %y%, %z%\n&7Stat: %stat%");

    public static Localization.Message DELETE_SUCCESS = new Localization.Message("delete-success",
            "&dDeleted stand with id %id%!");

    public static Localization.Message RELOAD_SUCCESS = new Localization.Message("reload-success",
            "&dReloaded stands!");

    /**
     * Only messages listed here are registered under "dorveza.leaderboards", so a new Message must
     * be added here too.
     */
    public static void init() {
        // The arguments come in a different order from the field declarations, but all nine
        // declared messages are passed exactly once, so none is left unregistered.
        Localization.getInstance().registerMessages("dorveza.leaderboards",
                CREATE_SUCCESS,
                LEADERBOARDS_HELP,
                LIST_TITLE,
                LIST_FORMAT,
                DELETE_SUCCESS,
                INVALID_STAND_ID,
                RELOAD_SUCCESS,
                INVALID_STAT,
                INVALID_PLACE
        );
    }
}
