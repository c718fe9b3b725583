/*
 * Ends a chest's steam task when the chest, or the lit furnace beneath it, is broken.
 */
package com.elvoza.lawsy.SteamChest;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockListener implements Listener {
	public Main Plugin;
	public BlockListener(Main instance) {
		Plugin = instance;
	}
	
	@EventHandler
    public void onBlockBreak(BlockBreakEvent event) {		
		Block oBlock = event.getBlock();
		Location location = oBlock.getLocation();
		if (oBlock.getType() == Material.CHEST) {
			Plugin.SearchTaskFromBlockLocation(location);
		} else if (oBlock.getType() == Material.BURNING_FURNACE) {
			// CheckSteamPowerChest moves location up one block, so the search uses the chest's
			// location, which keys each task.
			if (Plugin.CheckSteamPowerChest(location, Material.CHEST)) {
				Plugin.SearchTaskFromBlockLocation(location);	
			}
		} 
    }	
}
