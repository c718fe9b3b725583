// Stand-in for a furnace's state.
package org.bukkit.block;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Furnace extends BlockState {
	private final Inventory inventory = new Inventory(InventoryType.FURNACE, this);
	private int burnTime;

	public Furnace(Block block) { super(block); }
	public Inventory getInventory() { return inventory; }
	/**
	 * An int here; Bukkit's furnace keeps a short.
	 */
	public int getBurnTime() { return burnTime; }
	public void setBurnTime(int burnTime) { this.burnTime = burnTime; }
}
