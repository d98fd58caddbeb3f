// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.List;
import org.bukkit.event.Listener;

public record PluginManager(List<Listener> listeners) {
    /**
     * Just stores the listener, ignoring the plugin and not scanning for handler methods as Bukkit
     * does.
     */
    public void registerEvents(Listener listener, Object plugin) {
        listeners.add(listener);
    }
}
