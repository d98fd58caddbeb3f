// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public record Player(Location getLocation, ItemStack getItemInHand, List<String> permissions, List<String> messages)
        implements CommandSender {
    /**
     * Plain list membership; unlike Bukkit, operator status and permission defaults are ignored.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    /**
     * Appends to the messages list for the test to read instead of sending to a client.
     */
    public void sendMessage(String message) {
        messages.add(message);
    }
}
