/*
 * Lets players with a configured permission break bedrock by left-clicking it with a diamond
 * pickaxe, provided they stand at block Y 10 or higher. The interaction handler reads the
 * permission node and all four player messages from the plugin config on every click, so a
 * /fybedrock reload takes effect at once. onEnable registers the class as its own listener and
 * writes the bundled default config when none exists. onCommand serves a help text and the reload
 * subcommand.
 */
package me.project5.daark;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both plugin and event listener, and registers itself as the listener in onEnable.
 */
public class Main extends JavaPlugin implements Listener {

    public static FileConfiguration config;

    @Override
    public void onEnable() {
        ConsoleCommandSender console = Bukkit.getConsoleSender();
        console.sendMessage("§c§l[fyBedrock] §cPlugin habilitado.");
        console.sendMessage("§c§l[fyBedrock] §catt. exampledev");
        this.getServer().getPluginManager().registerEvents(this, this);
        File configFile = new File(getDataFolder(), "config.yml");
        // The bundled default is copied only when no config.yml exists yet in the data folder.
        if (!configFile.exists()) {
            saveDefaultConfig();
        }
    }

    @Override
    public void onDisable() {
        ConsoleCommandSender console = Bukkit.getConsoleSender();
        console.sendMessage("§c§l[fyBedrock] §cPlugin desabilitado.");
        console.sendMessage("§c§l[fyBedrock] §catt. exampledev");
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Block block = event.getClickedBlock();
        // The action is checked first, so block, which is null for clicks in the air, is only
        // dereferenced for block clicks.
        if (event.getAction() == Action.LEFT_CLICK_BLOCK && block.getType() == Material.BEDROCK) {
            // Each config string has & turned into the § colour code; the permission name goes
            // through the same replacement.
            if (!player.hasPermission(getConfig().getString("Permissão").replace("&", "§"))) {
                player.sendMessage(getConfig().getString("Mensagem_2").replace("&", "§"));
            } else {
                int y = player.getLocation().getBlockY();
                // The player's own Y is tested, not the block's: standing at Y 9 is refused even
                // when the bedrock is higher up.
                if (y < 10) {
                    player.sendMessage(getConfig().getString("Mensagem_3").replace("&", "§"));
                } else {
                    if (player.getItemInHand().getType() == Material.DIAMOND_PICKAXE) {
                        player.sendMessage(getConfig().getString("Mensagem_1").replace("&", "§"));
                        block.breakNaturally();
                        block.setType(Material.AIR);
                    } else {
                        player.sendMessage(getConfig().getString("Mensagem_4").replace("&", "§"));
                    }
                }
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("fybedrock")) {
            if (args.length == 0) {
                sender.sendMessage("");
                sender.sendMessage("§3§l[fyBedrock] §bPlugin desenvolvido por: exampledev");
                sender.sendMessage("§3§l[fyBedrock] §bPlugin developed by: exampledev");
                sender.sendMessage("§3§l[fyBedrock] §bUse: /fybedrock reload");
                sender.sendMessage("");
                return true;
            }
            // Any other argument combination falls through to false, which makes Bukkit show the
            // command's usage.
            if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                reloadConfig();
                sender.sendMessage("");
                sender.sendMessage("§3§l[fyBedrock] §bConfiguração recarregada.");
                sender.sendMessage("§3§l[fyBedrock] §bReload configuration complete.");
                sender.sendMessage("");
                return true;
            }
        }
        return false;
    }

}
