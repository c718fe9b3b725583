// Stand-in for a block of a world; its state lasts until its type changes.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private BlockState state = new BlockState(this);

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public Location getLocation() { return new Location(world, x, y, z); }
	public Material getType() { return type; }
	/**
	 * Returns the same live state every call, unlike Bukkit's snapshots, which need update() to
	 * take effect.
	 */
	public BlockState getState() { return state; }

	public void setType(Material type) {
		this.type = type;
		boolean furnace = type == Material.FURNACE || type == Material.BURNING_FURNACE;
		state = type == Material.CHEST ? new Chest(this) : furnace ? new Furnace(this) : new BlockState(this);
	}
}
