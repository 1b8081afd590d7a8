package net.dorveza.skycadeleaderboards;

import static net.dorveza.skycadeleaderboards.TestServer.run;
import static net.dorveza.skycadeleaderboards.TestServer.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Server.steve;
import static standin.Server.world;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;
import com.gmail.filoghost.holographicdisplays.api.line.TextLine;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPI;

import net.dorveza.skycadeleaderboards.TestServer.Scores;
import net.dorveza.skycadeleaderboards.leaderboards.stands.Stand;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LeaderboardsTest {

    private static final String HELP_HEADER = "§7------ §bLeaderBoards Help §7------";
    /**
     * Shared by all tests. everyUpdateDelayTicksTheStatisticsUpdate fills it and counts its
     * updates.
     */
    private static final Scores wins = new Scores("wins");

    @BeforeAll
    static void start() throws Exception {
        TestServer.start();
        DorvezaLeaderboards.getAPI().register("Test", wins);
    }

    /**
     * Loads the file anew from disk, so it shows what the plugin actually saved rather than what
     * it holds in memory.
     */
    private static FileConfiguration savedStands() {
        return YamlConfiguration.loadConfiguration(DorvezaLeaderboards.getStandConfig().getConfigFile());
    }

    private static String hologramText(Stand stand) {
        return ((TextLine) stand.getStandHologram().getLine(0)).getText();
    }

    /**
     * Stands are told apart by their x, so each caller passes an x that no other test uses (10 and
     * 30). The stand is made where steve stands.
     */
    private static Stand create(double x, String stat, int place) {
        steve.teleport(new Location(world, x, 65, 20));
        run(steve, "/leaderboards create " + stat + " " + place);
        // orElseThrow fails the test if the command made no stand at that x.
        return DorvezaLeaderboards.getStandManager().getStandMap().values().stream()
                .filter(stand -> stand.getLocation().getX() == x).findFirst().orElseThrow();
    }

    @Test
    void enableWritesTheConfigAndSpawnsTheSavedStands() {
        FileConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/DorvezaLeaderboards/config.yml"));
        // Both values are defaults that enable wrote, since TestServer puts only stands.yml into
        // the folder.
        assertEquals(6000, config.getInt("update-delay"));
        assertEquals("IRON_BOOTS", config.getString("stand.boots"));
        Stand saved = DorvezaLeaderboards.getStandManager().getStandByID(7);
        assertTrue(world.getEntitiesByClass(ArmorStand.class).contains(saved.getArmorStand()));
        // The hologram keeps the raw text, with & codes and placeholders under the identifier
        // board. These are filled only per player when the line is sent.
        assertEquals("&3&l#1 - &7%board_kills_key_1%: &3%board_kills_value_1%", hologramText(saved));
        // The expansion is registered under "board", the identifier the written config gives.
        assertTrue(PlaceholderAPI.expansions.containsKey("board"));
    }

    @Test
    void withoutASubCommandBothNamesShowTheHelp() {
        for (String command : new String[]{"/leaderboards", "/boards"}) {
            List<String> help = run(steve, command);
            assertEquals(5, help.size());
            assertEquals(HELP_HEADER, help.get(0));
        }
    }

    @Test
    void createSavesAStandAndSpawnsItAtThePlayer() {
        Stand stand = create(10, "wins", 2);
        // run cleared steve's messages before the command, so only the create reply is here.
        assertEquals(List.of("§bCreated a §7wins §bstand for place #§72§b!"), steve.messages);
        FileConfiguration saved = savedStands();
        assertEquals("wins", saved.getString(stand.getStandID() + ".statistic"));
        assertEquals(2, saved.getInt(stand.getStandID() + ".place"));
        // The location is stored as a serialized Location, read back with get and a cast.
        assertEquals(10, ((Location) saved.get(stand.getStandID() + ".location")).getX());
        ArmorStand armorStand = stand.getArmorStand();
        assertTrue(armorStand.hasMetadata("leaderboards"));
        assertTrue(armorStand.toString().endsWith("small=true basePlate=false arms=true gravity=false"
                + " armour=DIAMOND_HELMET,DIAMOND_CHESTPLATE,GOLDEN_LEGGINGS,IRON_BOOTS"), armorStand.toString());
        // The hologram sits 1.5 above the y of 65 that create() placed steve at.
        assertEquals(66.5, stand.getStandHologram().getLocation().getY());
        assertEquals("&3&l#2 - &7%board_wins_key_2%: &3%board_wins_value_2%", hologramText(stand));
    }

    @Test
    void createRefusesBadArgumentsAndMakesNothing() {
        int stands = DorvezaLeaderboards.getStandManager().getStandMap().size();
        // A missing place shows the help rather than an error.
        assertEquals(HELP_HEADER, run(steve, "/leaderboards create wins").get(0));
        assertEquals(List.of("§cx is an invalid place #."), run(steve, "/leaderboards create wins x"));
        assertEquals(List.of("§cdeaths is an invalid statistic name."), run(steve, "/leaderboards create deaths 1"));
        // None of the three refused commands added a stand.
        assertEquals(stands, DorvezaLeaderboards.getStandManager().getStandMap().size());
    }

    @Test
    void listShowsEachStand() {
        List<String> list = run(steve, "/leaderboards list");
        assertEquals("§bStand list:", list.get(0));
        // The stand's entry is found by its ID line, since other tests may have listed stands
        // before it. Its location and stat follow on the next two lines.
        int at = list.indexOf("§7ID: 7");
        assertEquals(List.of("§7Location: 100.0, 70.0, 100.0", "§7Stat: kills"), list.subList(at + 1, at + 3));
    }

    @Test
    void deleteRemovesTheStandFromMemoryFileAndWorld() {
        Stand stand = create(30, "wins", 1);
        int id = stand.getStandID();
        // Deleting has to clear the stand from four places: the stand map, stands.yml, the world's
        // armor stands and the plugin's holograms.
        assertEquals(List.of("§dDeleted stand with id " + id + "!"), run(steve, "/leaderboards delete " + id));
        assertNull(DorvezaLeaderboards.getStandManager().getStandByID(id));
        assertFalse(savedStands().contains(Integer.toString(id)));
        assertFalse(world.getEntitiesByClass(ArmorStand.class).contains(stand.getArmorStand()));
        assertFalse(HologramsAPI.getHolograms(DorvezaLeaderboards.getInstance()).contains(stand.getStandHologram()));
    }

    @Test
    void deleteRefusesABadOrUnknownId() {
        assertEquals(List.of("§cx is an invalid ArmorStand id."), run(steve, "/leaderboards delete x"));
        // An ID that no stand has is refused the same way as one that is not a number.
        assertEquals(List.of("§c999 is an invalid ArmorStand id."), run(steve, "/leaderboards delete 999"));
        assertEquals(HELP_HEADER, run(steve, "/leaderboards delete").get(0));
    }

    @Test
    void reloadRespawnsEveryStandFromTheEditedFile() throws Exception {
        FileConfiguration edited = savedStands();
        // Stand 42 is added to the file by hand, not by a command, so only reload can bring it in.
        edited.set("42.location", new Location(world, 1, 2, 3));
        edited.set("42.statistic", "wins");
        edited.set("42.place", 3);
        edited.save(DorvezaLeaderboards.getStandConfig().getConfigFile());

        assertEquals(List.of("§dReloaded stands!"), run(steve, "/leaderboards reload"));
        // A second reload must not leave duplicates, which the counts below would show.
        run(steve, "/leaderboards reload");
        Stand stand = DorvezaLeaderboards.getStandManager().getStandByID(42);
        assertEquals("&3&l#3 - &7%board_wins_key_3%: &3%board_wins_value_3%", hologramText(stand));
        // The edited copy holds every saved ID plus 42, so its key count is the number of stands
        // that should exist.
        int saved = edited.getKeys(false).size();
        // Only armor stands with the plugin's metadata are counted, so the untagged one from
        // onlyTaggedStandsAreProtected is left out.
        assertEquals(saved, world.getEntitiesByClass(ArmorStand.class).stream().filter(a -> a.hasMetadata("leaderboards")).count());
        assertEquals(saved, HologramsAPI.getHolograms(DorvezaLeaderboards.getInstance()).size());
    }

    @Test
    void aRestartRemovesTheArmorStandsTheWorldSaved() {
        // After a restart the world gives back each armor stand with its scoreboard tags but with
        // no metadata, and the holograms are gone.
        ArmorStand saved = world.spawn(new Location(world, 100, 70, 100), ArmorStand.class);
        // The stand gets stand 7's scoreboard tags, as it would have after a restart, but no
        // metadata.
        saved.getScoreboardTags().addAll(DorvezaLeaderboards.getStandManager().getStandByID(7).getArmorStand().getScoreboardTags());
        HologramsAPI.getHolograms(DorvezaLeaderboards.getInstance()).forEach(Hologram::delete);

        DorvezaLeaderboards.getStandManager().loadStands();
        assertFalse(world.getEntitiesByClass(ArmorStand.class).contains(saved));
    }

    @Test
    void theConsoleAndPlayersWithoutThePermissionAreRefused() {
        // The console gets one line only: a refusal, not the list.
        assertEquals(1, run(Bukkit.getConsoleSender(), "/leaderboards list").size());
        Player alex = new Player("Alex", new Location(world, 0, 64, 0));
        assertEquals(1, run(alex, "/leaderboards list").size());
        // alex was also refused, so the list header never reached him.
        assertFalse(alex.messages.contains("§bStand list:"));
    }

    @Test
    void theApiRegistersANameOncePerPluginAndUnregisters() {
        Scores deaths = new Scores("deaths");
        assertTrue(DorvezaLeaderboards.getAPI().register("Test", deaths));
        // The same statistic name from the same plugin name is refused, even as a different
        // object.
        assertFalse(DorvezaLeaderboards.getAPI().register("Test", new Scores("deaths")));
        assertTrue(DorvezaLeaderboards.getStatsManager().statNameExists("deaths"));
        assertTrue(DorvezaLeaderboards.getAPI().unregister(deaths));
        assertFalse(DorvezaLeaderboards.getStatsManager().statNameExists("deaths"));
        // A second unregister of the same object returns false.
        assertFalse(DorvezaLeaderboards.getAPI().unregister(deaths));
    }

    @Test
    void everyUpdateDelayTicksTheStatisticsUpdate() {
        wins.values.put("Steve", 4);
        int updates = wins.updates;
        // 6000 ticks is one update-delay, and the task runs once in any span of that many ticks.
        tick(6000);
        assertEquals(updates + 1, wins.updates);
        // Values come back through valueToString, so 4 is held as "4".
        assertEquals(Map.of("Steve", "4"), wins.getCurrent());
    }

    @Test
    void placeholdersGiveTheKeyAndValueAtAPlace() {
        Scores mostKills = new Scores("most_kills");
        mostKills.values.putAll(Map.of("Alex", 30, "Steve", 12, "Notch", 7));
        // Updated before it is registered, so its places are filled at once.
        mostKills.update();
        DorvezaLeaderboards.getAPI().register("Test", mostKills);
        // Places count from 1 by descending value: Alex 30 is first, Steve 12 second and Notch 7
        // third.
        assertEquals("Alex 30 Steve 7",
                PlaceholderAPI.setPlaceholders(steve, "%board_most_kills_key_1% %board_most_kills_value_1% %board_most_kills_key_2% %board_most_kills_value_3%"));
        // In turn: places 0 and 4 are outside 1 to 3, nope is not a statistic, rank is not a type,
        // x is not a number, and the last two have no statistic name. PlaceholderAPI leaves each
        // one as written.
        String unanswered = "%board_most_kills_key_0% %board_most_kills_key_4% %board_nope_key_1% %board_most_kills_rank_1%"
                + " %board_most_kills_key_x% %board_key_1% %board_1%";
        assertEquals(unanswered, PlaceholderAPI.setPlaceholders(steve, unanswered));
    }

    @Test
    void onlyTaggedStandsAreProtected() {
        ArmorStand tagged = DorvezaLeaderboards.getStandManager().getStandByID(7).getArmorStand();
        ArmorStand untagged = world.spawn(new Location(world, 0, 0, 0), ArmorStand.class);
        for (ArmorStand armorStand : new ArmorStand[]{tagged, untagged}) {
            PlayerInteractAtEntityEvent interact = new PlayerInteractAtEntityEvent(armorStand);
            PlayerArmorStandManipulateEvent manipulate = new PlayerArmorStandManipulateEvent(armorStand);
            EntityDamageEvent damage = new EntityDamageEvent(armorStand);
            Bukkit.getPluginManager().callEvent(interact);
            Bukkit.getPluginManager().callEvent(manipulate);
            Bukkit.getPluginManager().callEvent(damage);
            boolean protect = armorStand == tagged;
            // All three events are cancelled for the tagged stand and none for the untagged one.
            assertEquals(List.of(protect, protect, protect), List.of(interact.isCancelled(), manipulate.isCancelled(), damage.isCancelled()));
        }
        // Removed so that it doesn't stay in the world that later tests share.
        untagged.remove();
    }
}
