/*
 * Drives the plugin through the Bukkit stubs: after enabling it in a temporary folder, left clicks
 * on bedrock check the break rules (permission, Y 10 but not 9, diamond pickaxe), then the help
 * command, a config reload and an unknown subcommand.
 */
package me.project5.daark;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
    private final Main main = new Main();

    /**
     * Left-clicks a fresh bedrock block through the first registered listener, which the cast
     * requires to be the plugin itself, and returns block type plus messages, e.g. "AIR[§aBedrock
     * quebrada.]" on success.
     */
    private String click(int y, Material hand, String... permissions) {
        Player player = new Player(new Location(y), new ItemStack(hand), List.of(permissions), new ArrayList<>());
        Block block = new Block();
        block.setType(Material.BEDROCK);
        ((Main) main.getServer().getPluginManager().listeners().get(0))
                .onPlayerInteract(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, block));
        return block.getType() + player.messages().toString();
    }

    @Test
    public void startBreakHelpAndReload() throws Exception {
        // Set before onEnable, because the stub saves and loads config.yml under this folder.
        main.dataFolder = Files.createTempDirectory("fy").toFile();
        main.onEnable();
        Material pickaxe = Material.DIAMOND_PICKAXE;
        String permission = "fybedrock.quebrar";
        assertEquals("AIR[§aBedrock quebrada.]", click(10, pickaxe, permission));
        assertEquals("BEDROCK[§cSem permissão.]", click(10, pickaxe));
        assertEquals("BEDROCK[§cSuba até Y 10.]", click(9, pickaxe, permission));
        assertEquals("BEDROCK[§cUse picareta de diamante.]", click(10, Material.AIR, permission));
        Player player = new Player(null, null, List.of(), new ArrayList<>());
        Command command = new Command("fybedrock");
        assertTrue(main.onCommand(player, command, "fybedrock", new String[0]));
        assertEquals(5, player.messages().size());
        assertEquals("§3§l[fyBedrock] §bUse: /fybedrock reload", player.messages().get(3));
        // Rewrites config.yml after it was loaded, so the new permission p and message apply only
        // once the reload command has run.
        Files.writeString(main.dataFolder.toPath().resolve("config.yml"), "Permissão: p\nMensagem_1: '&bEditada'");
        assertTrue(main.onCommand(player, command, "fybedrock", new String[] {"reload"}));
        assertEquals("AIR[§bEditada]", click(10, pickaxe, "p"));
        assertFalse(main.onCommand(player, command, "fybedrock", new String[] {"x"}));
    }
}
