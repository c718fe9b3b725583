package com.elvoza.lawsy.SteamChest;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * TaskManager keys are the Location.toString() of the chest above a furnace; each entry owns one
 * repeating task and one helper task.
 */
public class Main extends JavaPlugin
{
	// - Fields -
	// Command Executor
	private CommandHandler MyExecutor;
	// Burn Times
	public int BurnTimer;
	public int BurnTimeMultplier = 25;
	// Task List
	public HashMap<String, ChestHandler> TaskManager = new HashMap<String, ChestHandler>();

	// - Methods -
	// On enable
	public void onEnable()
	{		
		// Initiate our Command Executor
		MyExecutor = new CommandHandler(this);
		// Each command must be declared in plugin.yml, otherwise getCommand returns null.
		getCommand("stoptasks").setExecutor(MyExecutor); // Register our commands
		getCommand("alltasks").setExecutor(MyExecutor); // Register our commands
		getCommand("allthreads").setExecutor(MyExecutor); // Register our commands
		// Register the Block and Inventory Listeners
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new BlockListener(this), this);
		pm.registerEvents(new InventoryListener(this), this);
		// Add the Steam Power Recipe
		// Smelting a water bucket into a bucket is the trigger that onFurnaceSmelt watches for.
		FurnaceRecipe RecipeSteam = new FurnaceRecipe(new ItemStack(Material.BUCKET), new MaterialData(Material.WATER_BUCKET));
		getServer().addRecipe(RecipeSteam);
		// Plugin has been enabled		
		getLogger().info("Steam Chest Enabled");
	}
	
	// On Disable
	public void onDisable()
	{		
		// Plugin has been disabled		
		getLogger().info("Steam Chest Disable");
	}
	
	// Get the Steam Power Chest (moves loc one block up)
	public Chest GetSteamPowerChest(Location loc)
	{
		// Mutates the caller's Location; callers rely on it pointing at the chest afterwards.
		loc.add(0.0, 1.0, 0.0);
		return loc.getBlock().getType() == Material.CHEST ? (Chest) loc.getBlock().getState() : null;
	}
	
	// Check the type of the block above (moves loc one block up)
	public boolean CheckSteamPowerChest(Location loc, Material type)
	{
		loc.add(0.0, 1.0, 0.0);
		if (loc.getBlock().getType() == type) {
			return true;
		}
		return false;
	}
	
	// Search for the Task and remove it if was destroyed
	public void SearchTaskFromBlockLocation(Location location)
	{
		for (Map.Entry<String, ChestHandler> Task : TaskManager.entrySet()) {
			// Keys match only if world, coordinates and rotation print the same.
			if (location.toString().equalsIgnoreCase(Task.getKey())) {
				// Removal changes the map, so iterating further would throw
				// ConcurrentModificationException.
				RemoveTaskManagerThread(Task.getKey());
				// The map was modified, stop iterating
				break;
			}
		}
	}

	// A Method to remove Task Threads
	public void RemoveTaskManagerThread(String key)
	{
		// Simple Check
		if (TaskManager.isEmpty() || key == null) { return; }
		// Get the Residual Schedules IDs
		ChestHandler chest = TaskManager.get(key);
		// Without a TaskID no tasks were scheduled, but the entry is still removed below.
		if (chest != null) {
			if (chest.TaskID != null) {
				getServer().getScheduler().cancelTask(chest.TaskID);
				if (chest.HelperTaskID != null) {
					getServer().getScheduler().cancelTask(chest.HelperTaskID);
				}
			}
		}
		TaskManager.remove(key);
	}

	// A method to remove Steam Chest thread duplication
	public void RemoveThreadDupes(String Key)
	{
		for (Map.Entry<String, ChestHandler> Tasks : TaskManager.entrySet()) {
			if (Tasks.getKey().equalsIgnoreCase(Key)) {
				RemoveTaskManagerThread(Key);
				// The map was modified, stop iterating
				break;
			}
		}
	}

	// -- Steam Chest Bukkit Scheduler
	public void ThreadManagerChest(final ChestHandler oChest, int TicksPerBurnTime)
	{
		// Run instantly once
		RunThreadSteamChest(oChest, null);
		// Schedule for 3 seconds (60 ticks) - Starting at 10 ticks
		oChest.TaskID = getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
					public void run()
					{
						RunThreadSteamChest(oChest, null);
					}
				}, 10, 60);
		// Remove the task after the burn time
		oChest.HelperTaskID = getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			public void run()
			{
				// Runs at the burn time minus 80 ticks, or at the full burn time if that is under
				// 80; for example, 40000 gives 39920.
				RemoveTaskManagerThread(oChest.Loc.toString());
			}
		}, TicksPerBurnTime - 80 < 0 ? TicksPerBurnTime : TicksPerBurnTime - 80);
		//  Add it to the Task List
		TaskManager.put(oChest.Loc.toString(), oChest);
	}

	// A method to Run the Steam Chest thread
	public void RunThreadSteamChest(ChestHandler oChest, String key)
	{
		// Steam Particles
		oChest.ChestBlock.getWorld().playEffect(oChest.Loc, Effect.EXTINGUISH, 50);
		oChest.ChestBlock.getWorld().playEffect(oChest.Loc, Effect.MOBSPAWNER_FLAMES, 50);
		// Search for entities to fry
		if (oChest.Loc.getBlock().getType() == Material.CHEST) {
			// Only entities in the chest's chunk are scanned.
			for (Entity oEntity : oChest.ChestBlock.getChunk().getEntities()) {
				// A squared distance under 3 means within about 1.73 blocks of the chest's corner
				// location.
				if (oChest.Loc.distanceSquared(oEntity.getLocation()) < 3.00) {
					// If it is an item then put it in the chest
					if (oEntity instanceof Item) {
						// Add some Particles
						oEntity.getWorld().playEffect(oEntity.getLocation(), Effect.SMOKE, 50);
						oEntity.getWorld().playEffect(oEntity.getLocation(), Effect.EXTINGUISH, 50);
						HashMap<Integer, ItemStack> Items = oChest.ChestBlock.getInventory().addItem(((Item) oEntity).getItemStack());
						// The entity is removed only if the whole stack fit.
						if (Items.isEmpty()) {
							oEntity.remove();
						} else {
							oChest.ChestBlock.getWorld().playEffect(oEntity.getLocation(), Effect.POTION_BREAK, 50);
						}
					} else { // Make them burn (and fly around the steam)
						// Burn them as they go through the steam (3.00 does not cover the entire chest)
						oEntity.setFireTicks(10);
						// Also add some steam particles coming from their location
						oEntity.getWorld().playEffect(oEntity.getLocation(), Effect.SMOKE, 50);
						// Add some extra steam from the chest
						oEntity.getWorld().playEffect(oChest.Loc, Effect.MOBSPAWNER_FLAMES, 50);
						// Sound Effects for effect
						oEntity.getWorld().playEffect(oEntity.getLocation(), Effect.GHAST_SHOOT, 50);
						// Boost them away from the steam itself
						oEntity.teleport(oEntity.getLocation().add(1.0, 1.0, 0.0));
					}
				}
			}
		}
	}
}
