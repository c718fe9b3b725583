// Stand-in for a recipe that smelts input into result.
package org.bukkit.inventory;

import org.bukkit.material.MaterialData;

public class FurnaceRecipe {
	private final ItemStack result;
	private final MaterialData input;

	public FurnaceRecipe(ItemStack result, MaterialData input) {
		this.result = result;
		this.input = input;
	}

	public ItemStack getResult() { return result; }
	public MaterialData getInput() { return input; }
}
