// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private Material type;

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    /**
     * Only sets the type to AIR, dropping no items as Bukkit's version does.
     */
    public void breakNaturally() {
        type = Material.AIR;
    }
}
