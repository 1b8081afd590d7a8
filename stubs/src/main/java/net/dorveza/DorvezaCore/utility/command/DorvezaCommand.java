// Stand-in for DorvezaCore's DorvezaCommand: a command with sub-commands and the checks that its
// annotations ask for.
package net.dorveza.DorvezaCore.utility.command;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dorveza.DorvezaCore.utility.command.addons.NoConsole;
import net.dorveza.DorvezaCore.utility.command.addons.Permissible;
import net.dorveza.DorvezaCore.utility.command.addons.SubCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class DorvezaCommand extends Command {

    private final Map<String, DorvezaCommand> subCommands = new HashMap<>();

    public DorvezaCommand(String name) {
        this(name, Collections.emptyList());
    }

    /**
     * A command that isn't a @SubCommand registers itself in the command map.
     */
    public DorvezaCommand(String name, List<String> aliases) {
        super(name, aliases);
        if (!getClass().isAnnotationPresent(SubCommand.class)) {
            Bukkit.getCommandMap().register(name, this);
        }
    }

    public void addSubCommands(DorvezaCommand... commands) {
        for (DorvezaCommand command : commands) {
            subCommands.put(command.getName(), command);
        }
    }

    public abstract void onCommand(CommandSender sender, String[] args);

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (getClass().isAnnotationPresent(NoConsole.class) && !(sender instanceof Player)) {
            sender.sendMessage("§cOnly players can use this command.");
            return true;
        }
        Permissible permissible = getClass().getAnnotation(Permissible.class);
        if (permissible != null && !sender.hasPermission(permissible.value())) {
            sender.sendMessage("§cYou don't have permission to use this command.");
            return true;
        }
        DorvezaCommand subCommand = args.length == 0 ? null : subCommands.get(args[0].toLowerCase());
        if (subCommand != null) {
            return subCommand.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
        }
        onCommand(sender, args);
        return true;
    }
}
