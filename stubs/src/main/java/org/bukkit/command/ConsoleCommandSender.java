// Stand-in for the Bukkit API's ConsoleCommandSender: has every permission, prints what it gets.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {

    public final List<String> messages = new ArrayList<>();

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[console] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return true;
    }
}
