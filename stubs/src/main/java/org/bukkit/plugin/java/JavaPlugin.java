// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * Public and null until set; the test assigns it directly, where Bukkit's loader fills it in.
     */
    public File dataFolder;
    /**
     * Each plugin gets its own server and empty plugin manager, not a shared server.
     */
    private final Server server = new Server(new PluginManager(new ArrayList<>()));
    private FileConfiguration config;

    public File getDataFolder() {
        return dataFolder;
    }

    public Server getServer() {
        return server;
    }

    public void onEnable() {}

    public void onDisable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    /**
     * Copies the jar's config.yml every time; if the file already exists, Files.copy fails and a
     * RuntimeException follows, while Bukkit leaves an existing file alone.
     */
    public void saveDefaultConfig() {
        dataFolder.mkdirs();
        try {
            Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Reads only the file, with no defaults from the jar, and throws on a missing file where
     * Bukkit yields an empty configuration.
     */
    public void reloadConfig() {
        try {
            config = new FileConfiguration(new Yaml().load(Files.readString(new File(dataFolder, "config.yml").toPath())));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
