/*
 * Handles the "create" subcommand. It checks the arguments and picks a free stand ID, then stores
 * a new stand at the player's position for the named statistic and place. Finally it rebuilds
 * every stand from the stored config.
 */
package net.dorveza.skycadeleaderboards.leaderboards.command;

import net.dorveza.DorvezaCore.utility.command.DorvezaCommand;
import net.dorveza.DorvezaCore.utility.command.addons.NoConsole;
import net.dorveza.DorvezaCore.utility.command.addons.SubCommand;
import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;
import net.dorveza.skycadeleaderboards.leaderboards.stands.Stand;
import net.dorveza.skycadeleaderboards.leaderboards.util.Messages;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SubCommand
@NoConsole
class CreateSubCommand extends DorvezaCommand {

    public CreateSubCommand() {
        super("create");
    }

    @Override
    public void onCommand(CommandSender commandSender, String[] args) {
        // The player's current location becomes the new stand's location.
        Player player = (Player) commandSender;
        // Fewer than two arguments shows the help text, and any arguments past the second are
        // ignored.
        if(args.length < 2) {
            Messages.LEADERBOARDS_HELP.msg(commandSender);
            return;
        }

        String statisticNameString = args[0];
        int place;
        try {
            // A place that is not an integer, such as "first", is reported back to the sender.
            place = Integer.parseInt(args[1]);
        } catch(Exception e) {
            Messages.INVALID_PLACE.msg(commandSender, "%place%", args[1]);
            return;
        }

        if(!DorvezaLeaderboards.getStatsManager().statNameExists(statisticNameString)) {
            Messages.INVALID_STAT.msg(commandSender, "%stat%", statisticNameString);
            return;
        }

        // Pick the first ID not already taken so an existing stand is never overwritten
        int number = DorvezaLeaderboards.getStandManager().getStandMap().size() + 1;
        // With stands 1, 2 and 4 stored, the size is 3, so the search starts at 4, finds it taken
        // and settles on 5.
        while(DorvezaLeaderboards.getStandManager().getStandMap().containsKey(number)) {
            number++;
        }
        Stand newStand = new Stand(player.getLocation(), statisticNameString, number, place);
        // createNewStand only spawns the hologram and saves the stand, so loadStands has to run
        // next to spawn its armor stand.
        DorvezaLeaderboards.getStandManager().createNewStand(newStand);
        DorvezaLeaderboards.getStandManager().loadStands();
        Messages.CREATE_SUCCESS.msg(commandSender, "%stat%", statisticNameString, "%place%", Integer.toString(place));
    }
}
