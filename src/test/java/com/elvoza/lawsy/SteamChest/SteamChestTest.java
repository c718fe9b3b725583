/*
 * Drives the SteamChest plug-in on the stub server. Each test loads it from plugin.yml and puts a
 * burning furnace with a water bucket under a chest. It then fires burn, smelt, click, open and
 * break events or console commands by hand and checks the resulting metadata, tasks and messages.
 * Time passes only when a test calls tick on the stub scheduler.
 */
package com.elvoza.lawsy.SteamChest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.Furnace;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class SteamChestTest {
	/**
	 * Collects every console message, each ended by a newline, so printed can match a whole line
	 * such as the usage /stoptasks followed by its newline.
	 */
	private final StringBuilder said = new StringBuilder();
	private final CommandSender console = message -> said.append(message).append('\n');
	private final Server server = new Server(console);
	private final World world = new World("world");
	private final Block furnace = world.getBlockAt(0, 64, 0);
	/**
	 * The chest sits directly above the furnace; with stone here instead, burn keeps its 1600
	 * ticks.
	 */
	private final Block chest = world.getBlockAt(0, 65, 0);
	private Main plugin;

	@Before
	public void enable() throws ReflectiveOperationException {
		// Reads plugin.yml from the test class path and builds its main class, which must be Main
		// for this cast to work.
		plugin = (Main) server.load(getClass().getClassLoader());
		// setType makes fresh block states, so the bucket is added only after the furnace type is
		// set; the other order would lose it.
		furnace.setType(Material.BURNING_FURNACE);
		chest.setType(Material.CHEST);
		furnace().getInventory().addItem(new ItemStack(Material.WATER_BUCKET));
	}

	private Furnace furnace() { return (Furnace) furnace.getState(); }
	private Inventory chestInventory() { return ((Chest) chest.getState()).getInventory(); }
	private boolean printed(String text) { return said.indexOf(text) >= 0; }
	private boolean command(String line) { return server.dispatchCommand(console, line); }
	private <T> T fire(T event) { return server.getPluginManager().callEvent(event); }
	private Item drop(Material type) { return new Item(new Location(world, 0.5, 65.5, 0.5), new ItemStack(type)); }
	/**
	 * Returns the burn time the listeners leave: 1600 when the plug-in ignores the furnace, and
	 * 40000 (1600 times 25) when it boosts it.
	 */
	private int burn() { return fire(new FurnaceBurnEvent(furnace, 1600, true)).getBurnTime(); }

	private void smelt() { fire(new FurnaceSmeltEvent(furnace, new ItemStack(Material.WATER_BUCKET), new ItemStack(Material.BUCKET))); }
	private boolean opens() { return !fire(new InventoryOpenEvent(furnace().getInventory())).isCancelled(); }

	private void steam() {
		// The burn time is set before the smelt because the task the smelt starts runs for that
		// burn time less 80 ticks.
		furnace().setBurnTime(burn());
		smelt();
	}

	private void assertNoTask() {
		assertTrue(plugin.TaskManager.isEmpty());
		assertTrue(server.getScheduler().getPendingTasks().isEmpty());
	}

	@Test
	public void enablingAddsTheSteamRecipe() {
		FurnaceRecipe recipe = server.getRecipes().get(0);
		assertEquals(Material.BUCKET, recipe.getResult().getType());
		assertEquals(Material.WATER_BUCKET, recipe.getInput().getItemType());
	}

	@Test
	public void moreThanFourArgumentsShowsTheUsage() {
		// Five arguments fail and print the usage with <command> replaced by the label; four are
		// still accepted.
		assertFalse(command("stoptasks a b c d e"));
		assertTrue(printed("Too many arguments!"));
		assertTrue(printed("/stoptasks\n"));
		assertTrue(command("alltasks a b c d"));
	}

	@Test
	public void fuelUnderAChestWithWaterBurns25TimesLongerAndIsLocked() {
		assertEquals(40000, burn());
		assertTrue(furnace().hasMetadata("SteamChestLockFuel"));
	}

	@Test
	public void fuelBurnsAsUsualWithoutTheChestOrTheWater() {
		chest.setType(Material.STONE);
		assertEquals(1600, burn());
		smelt();
		assertFalse(furnace().hasMetadata("SteamChestOperating"));
		// Setting the furnace type again makes a new state without the water bucket, so the fuel
		// still burns 1600.
		chest.setType(Material.CHEST);
		furnace.setType(Material.BURNING_FURNACE);
		assertEquals(1600, burn());
		assertFalse(furnace().hasMetadata("SteamChestLockFuel"));
	}

	@Test
	public void steamPullsItemsInAndBurnsAndPushesMobsWithinReach() {
		Item item = drop(Material.STONE);
		// This mob is in reach and ends one block out and up, at x 2.0 and y 66.0; the one at x 5
		// is out of reach.
		Entity mob = new Entity(new Location(world, 1, 65, 0.5));
		Entity far = new Entity(new Location(world, 5, 65, 0));
		steam();
		assertTrue(chestInventory().contains(Material.STONE));
		assertFalse(world.getEntities().contains(item));
		assertEquals(10, mob.getFireTicks());
		assertEquals(2.0, mob.getLocation().getX(), 0);
		assertEquals(66.0, mob.getLocation().getY(), 0);
		assertEquals(0, far.getFireTicks());
		assertTrue(furnace().hasMetadata("SteamChestOperating"));
	}

	@Test
	public void steamRepeatsAndLeavesWhatDoesNotFit() {
		steam();
		drop(Material.BUCKET);
		server.getScheduler().tick(10);
		assertTrue(chestInventory().contains(Material.BUCKET));
		// The pulled bucket took slot 0, so these 26 stones fill slots 1 to 26 and all 27 slots
		// are full; the water bucket dropped next stays on the ground.
		for (int slot = 1; slot < 27; slot++) {
			chestInventory().addItem(new ItemStack(Material.STONE));
		}
		Item second = drop(Material.WATER_BUCKET);
		server.getScheduler().tick(60);
		assertTrue(world.getEntities().contains(second));
	}

	@Test
	public void aSecondSmeltReplacesTheChestsTask() {
		steam();
		steam();
		assertEquals(1, plugin.TaskManager.size());
		assertEquals(2, server.getScheduler().getPendingTasks().size());
	}

	@Test
	public void theTaskEndsWithTheBurnTimeLess80Ticks() {
		// Fuel lit before the water went in
		furnace().setBurnTime(40000);
		smelt();
		// The 40000 was set without the burn event, so no lock is added; the task lasts 40000 - 80
		// = 39920 ticks, still alive after 39919 and gone one tick later.
		server.getScheduler().tick(39919);
		assertEquals(1, plugin.TaskManager.size());
		server.getScheduler().tick(1);
		assertNoTask();
	}

	@Test
	public void onlyTheLockedFurnaceRefusesClicks() {
		burn();
		Block other = world.getBlockAt(9, 64, 0);
		other.setType(Material.FURNACE);
		assertTrue(fire(new InventoryClickEvent(furnace().getInventory())).isCancelled());
		assertFalse(fire(new InventoryClickEvent(((Furnace) other.getState()).getInventory())).isCancelled());
		assertFalse(fire(new InventoryClickEvent(chestInventory())).isCancelled());
	}

	@Test
	public void theOperatingFurnaceOpensOnlyOnceBurntOut() {
		// The chest broken before the water boils
		furnace().setBurnTime(burn());
		// burn has locked the fuel before the chest goes; the furnace then refuses to open until
		// its burn time is 0, and that opening clears both metadata keys.
		chest.setType(Material.STONE);
		smelt();
		assertFalse(opens());
		furnace().setBurnTime(0);
		assertTrue(opens());
		assertFalse(furnace().hasMetadata("SteamChestLockFuel"));
		assertFalse(furnace().hasMetadata("SteamChestOperating"));
	}

	@Test
	public void breakingTheChestOrItsFurnaceEndsTheTask() {
		steam();
		Block stone = world.getBlockAt(0, 63, 0);
		stone.setType(Material.STONE);
		// Breaking an unrelated block below the furnace leaves the task running.
		fire(new BlockBreakEvent(stone));
		assertEquals(1, plugin.TaskManager.size());
		fire(new BlockBreakEvent(chest));
		assertNoTask();
		// The stub event does not change the block, so the chest is still there for this second
		// steam.
		steam();
		fire(new BlockBreakEvent(furnace));
		assertNoTask();
	}

	@Test
	public void theCommandsListAndStopTheRunningTasks() {
		steam();
		assertTrue(command("alltasks"));
		// Task ids start at 1 on the fresh stub scheduler.
		assertTrue(printed("Running Tasks ID = 1 Chest Owner = null"));
		assertTrue(printed("found 1 tasks"));
		assertTrue(command("allthreads"));
		assertTrue(printed("Sleeping Thread ID = 2 Thread Owner = SteamChest"));
		assertTrue(printed("found 2 threads"));
		assertTrue(command("stoptasks"));
		assertNoTask();
		assertTrue(printed("All Task successfully stopped"));
	}
}
