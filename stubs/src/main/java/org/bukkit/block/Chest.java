// Stand-in for a chest's state.
package org.bukkit.block;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Chest extends BlockState {
	/**
	 * Always one 27-slot chest, never a double chest.
	 */
	private final Inventory inventory = new Inventory(InventoryType.CHEST, this);

	public Chest(Block block) { super(block); }
	public Inventory getInventory() { return inventory; }
}
