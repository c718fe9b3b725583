// Stand-in for an inventory: the slots of a block state.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final InventoryType type;
	private final BlockState holder;
	private final ItemStack[] slots;

	public Inventory(InventoryType type, BlockState holder) {
		this.type = type;
		this.holder = holder;
		slots = new ItemStack[type.size];
	}

	public InventoryType getType() { return type; }
	public BlockState getHolder() { return holder; }

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			left.put(i, items[i]);
			// Fills only empty slots and never merges matching stacks, unlike Bukkit; leftovers
			// are keyed by argument index.
			for (int slot = 0; slot < slots.length && left.containsKey(i); slot++) {
				if (slots[slot] == null) {
					slots[slot] = left.remove(i);
				}
			}
		}
		return left;
	}

	public boolean contains(Material type) {
		for (ItemStack stack : slots) {
			if (stack != null && stack.getType() == type) {
				return true;
			}
		}
		return false;
	}
}
