// Stand-in for Bukkit's inventory types, each with its number of slots.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27), FURNACE(3);

	public final int size;
	InventoryType(int size) { this.size = size; }
}
