/*
 * Handles "reload": with no arguments it rereads the stand config from disk, rebuilds every stand
 * from it and then confirms to the sender.
 */
package net.dorveza.skycadeleaderboards.leaderboards.command;

import net.dorveza.DorvezaCore.utility.command.DorvezaCommand;
import net.dorveza.DorvezaCore.utility.command.addons.NoConsole;
import net.dorveza.DorvezaCore.utility.command.addons.SubCommand;
import net.dorveza.skycadeleaderboards.DorvezaLeaderboards;
import net.dorveza.skycadeleaderboards.leaderboards.util.Messages;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SubCommand
@NoConsole
class ReloadSubCommand extends DorvezaCommand {

    public ReloadSubCommand() {
        super("reload");
    }

    @Override
    public void onCommand(CommandSender commandSender, String[] args) {
        Player player = (Player) commandSender;
        // Any argument shows the help text instead of reloading.
        if(args.length != 0) {
            Messages.LEADERBOARDS_HELP.msg(commandSender);
            return;
        }

        // Reads stands.yml again, removes every tagged armor stand and plugin hologram, then
        // respawns all stands from it.
        DorvezaLeaderboards.getStandConfig().reload();
        // This must come after the config reload, or the stands would be rebuilt from the old file
        // contents.
        DorvezaLeaderboards.getStandManager().loadStands();
        Messages.RELOAD_SUCCESS.msg(commandSender);
    }
}
