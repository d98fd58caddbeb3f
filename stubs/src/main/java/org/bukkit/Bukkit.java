// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Bukkit {
    /**
     * Prints raw to standard output instead of going through the server's console sender.
     */
    public static ConsoleCommandSender getConsoleSender() {
        return System.out::println;
    }
}
