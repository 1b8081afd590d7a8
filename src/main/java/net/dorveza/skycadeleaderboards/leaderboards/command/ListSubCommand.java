/*
 * Handles "list": it prints a title line, then one line per stand in the manager's map with its
 * ID, its raw coordinates and its statistic name.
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
class ListSubCommand extends DorvezaCommand {

    public ListSubCommand() {
        super("list");
    }

    @Override
    public void onCommand(CommandSender commandSender, String[] args) {
        Player player = (Player) commandSender;
        // Any argument at all turns the command into a help request.
        if(args.length != 0) {
            Messages.LEADERBOARDS_HELP.msg(commandSender);
            return;
        }

        Messages.LIST_TITLE.msg(commandSender);
        // Lines follow HashMap iteration order, so the stands are not guaranteed to appear sorted
        // by ID.
        for(Stand stand : DorvezaLeaderboards.getStandManager().getStandMap().values()) {
            Messages.LIST_FORMAT.msg(commandSender,
                    "%id%", stand.getStandID().toString(),
                    "%x%", Double.toString(stand.getLocation().getX()),
                    "%y%", Double.toString(stand.getLocation().getY()),
                    "%z%", Double.toString(stand.getLocation().getZ()),
                    "%stat%", stand.getStatisticTypeString());
        }
    }
}
