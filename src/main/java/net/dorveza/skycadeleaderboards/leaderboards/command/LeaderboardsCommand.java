package net.dorveza.skycadeleaderboards.leaderboards.command;

import java.util.Collections;

import net.dorveza.DorvezaCore.utility.command.DorvezaCommand;
import net.dorveza.DorvezaCore.utility.command.addons.NoConsole;
import net.dorveza.DorvezaCore.utility.command.addons.Permissible;
import net.dorveza.skycadeleaderboards.leaderboards.util.Messages;

import org.bukkit.command.CommandSender;

/**
 * Root "leaderboards" command, also reachable as "boards", under one permission node. It registers
 * the create, list, delete and reload subcommands, and on its own it only prints the help text.
 */
@Permissible("net.dorveza.skycadeleaderboards")
@NoConsole
public class LeaderboardsCommand extends DorvezaCommand {

    public LeaderboardsCommand() {
        super("leaderboards", Collections.singletonList("boards"));
        addSubCommands(
                new CreateSubCommand(),
                new ListSubCommand(),
                new DeleteSubCommand(),
                new ReloadSubCommand()
        );
    }

    @Override
    public void onCommand(CommandSender commandSender, String[] args) {
        // Running the root command by itself just shows usage.
        Messages.LEADERBOARDS_HELP.msg(commandSender);
    }
}
