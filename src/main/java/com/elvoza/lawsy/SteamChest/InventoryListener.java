/*
 * Turns a lit furnace under a chest into a steam source. onFurnaceBurn multiplies the burn time
 * and flags the fuel locked when a water bucket is inside; onFurnaceSmelt, on water bucket to
 * bucket, starts Main's repeating chest task and flags the furnace operating. The click and open
 * handlers read these flags to block access until the fire dies, and opening a burnt-out furnace
 * clears them.
 */
package com.elvoza.lawsy.SteamChest;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Furnace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.metadata.FixedMetadataValue;

public class InventoryListener implements Listener {
	public Main Plugin;
	public InventoryListener(Main instance) {
		Plugin = instance;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		if (event.getInventory().getType() == InventoryType.FURNACE)
		{
			Furnace oFurnace = (Furnace) event.getInventory().getHolder();
			// hasMetadata is checked first so get(0) never runs on an empty metadata list.
			if (oFurnace.hasMetadata("SteamChestLockFuel")) {
				if (oFurnace.getMetadata("SteamChestLockFuel").get(0).asBoolean() == true) {
					event.setCancelled(true);
				}
			}

		} 
	}
	
	@EventHandler
	public void onInventoryOpen(InventoryOpenEvent  event) {
		if (event.getInventory().getType() == InventoryType.FURNACE)
		{
			Furnace oFurnace = (Furnace) event.getInventory().getHolder();
			if (oFurnace.hasMetadata("SteamChestOperating")) {
				// While fuel still burns, the operating furnace can't be opened; once burnt out,
				// the flags are dropped so it works normally again.
				if (oFurnace.getBurnTime() > 0) {
					if (oFurnace.getMetadata("SteamChestOperating").get(0).asBoolean() == true) {
						event.setCancelled(true);
					}
				} else {
					oFurnace.removeMetadata("SteamChestLockFuel", Plugin);
					oFurnace.removeMetadata("SteamChestOperating", Plugin);
				}
			}
		}
	}
	
	@EventHandler
	public void onFurnaceSmelt(FurnaceSmeltEvent event) {
		Furnace oFurnace = (Furnace) event.getBlock().getState();
		Location location = oFurnace.getLocation();
		if (event.getResult().getType() == Material.BUCKET && event.getSource().getType() == Material.WATER_BUCKET) {
			ChestHandler oChest = new ChestHandler();
			oChest.Loc = location;
			oChest.Ticks = oFurnace.getBurnTime();
			// GetSteamPowerChest moves location up one block, so Loc and X, Y, Z below all name
			// the chest's position, not the furnace's.
			oChest.ChestBlock = Plugin.GetSteamPowerChest(location);
			oChest.X = location.getX();
			oChest.Y = location.getY();
			oChest.Z = location.getZ();
			// Any earlier task for this chest is cancelled first, otherwise its repeating task
			// would keep running after the map entry is replaced.
			Plugin.RemoveThreadDupes(oChest.Loc.toString());
			// With no chest, only locked fuel is flagged, to unlock once burnt out.
			if (oChest.ChestBlock != null) {
				Plugin.ThreadManagerChest(oChest, oChest.Ticks);
			} else if (!oFurnace.hasMetadata("SteamChestLockFuel")) {
				return;
			}
			oFurnace.setMetadata("SteamChestOperating", new FixedMetadataValue(Plugin ,"true"));
		}
	}
	
	@EventHandler
    public void onFurnaceBurn(FurnaceBurnEvent event) {
		if (event.isBurning()) {
			Furnace oFurnace = (Furnace) event.getBlock().getState();
			if (Plugin.CheckSteamPowerChest(event.getBlock().getLocation(), Material.CHEST)) {
				if (oFurnace.getInventory().contains(Material.WATER_BUCKET)) {
					// For example, fuel burning 1600 ticks becomes 40000 ticks with the multiplier
					// of 25.
					Plugin.BurnTimer = event.getBurnTime() * Plugin.BurnTimeMultplier;
					event.setBurnTime(Plugin.BurnTimer);
					oFurnace.setMetadata("SteamChestLockFuel", new FixedMetadataValue(Plugin ,"true"));
				}
			}
		}
	}

}
