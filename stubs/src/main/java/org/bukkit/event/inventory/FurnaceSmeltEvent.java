// Stand-in for the event of a furnace smelting source into result.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.inventory.ItemStack;

public class FurnaceSmeltEvent extends BlockEvent {
	private final ItemStack source, result;

	public FurnaceSmeltEvent(Block furnace, ItemStack source, ItemStack result) {
		super(furnace);
		this.source = source;
		this.result = result;
	}

	public ItemStack getSource() { return source; }
	public ItemStack getResult() { return result; }
}
