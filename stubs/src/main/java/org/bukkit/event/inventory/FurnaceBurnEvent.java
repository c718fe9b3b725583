// Stand-in for the event of a furnace burning a fuel for burnTime ticks.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockEvent;

public class FurnaceBurnEvent extends BlockEvent {
	private final boolean burning;
	private int burnTime;

	public FurnaceBurnEvent(Block furnace, int burnTime, boolean burning) {
		super(furnace);
		this.burnTime = burnTime;
		this.burning = burning;
	}

	public boolean isBurning() { return burning; }
	public int getBurnTime() { return burnTime; }
	public void setBurnTime(int burnTime) { this.burnTime = burnTime; }
}
