/*
 * Handles "delete". It parses one stand ID and drops that stand from the in-memory map and from
 * the config file. It then rebuilds all stands, so the stand's armor stand and hologram leave the
 * world.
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
class DeleteSubCommand extends DorvezaCommand {

    public DeleteSubCommand() {
        super("delete");
    }

    @Override
    public void onCommand(CommandSender commandSender, String[] args) {
        Player player = (Player) commandSender;
        // Exactly one argument is taken: the numeric ID that the list subcommand prints.
        if(args.length != 1) {
            Messages.LEADERBOARDS_HELP.msg(commandSender);
            return;
        }

        Integer id;
        try {
            id = Integer.parseInt(args[0]);
        } catch(Exception e) {
            Messages.INVALID_STAND_ID.msg(commandSender, "%id%", args[0]);
            return;
        }

        // An ID that parses but matches no stand gets the same message as one that does not parse.
        if(DorvezaLeaderboards.getStandManager().getStandByID(id) == null) {
            Messages.INVALID_STAND_ID.msg(commandSender, "%id%", id.toString());
            return;
        }

        Stand stand = DorvezaLeaderboards.getStandManager().getStandByID(id);
        // removeStand is needed as well as deleteStand, because loadStands adds config entries to
        // the map but never clears it.
        DorvezaLeaderboards.getStandManager().removeStand(stand);
        DorvezaLeaderboards.getStandManager().deleteStand(stand);
        DorvezaLeaderboards.getStandManager().loadStands();
        Messages.DELETE_SUCCESS.msg(commandSender, "%id%", stand.getStandID().toString());
    }
}
