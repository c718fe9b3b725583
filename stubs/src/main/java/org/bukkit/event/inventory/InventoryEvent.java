// Stand-in for a cancellable event on an inventory.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryEvent {
	private final Inventory inventory;
	private boolean cancelled;

	public InventoryEvent(Inventory inventory) { this.inventory = inventory; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Bukkit's InventoryEvent itself cannot be cancelled.
	 */
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
