// Stand-in for Bukkit's material data: here only the item type.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
	private final Material type;

	public MaterialData(Material type) { this.type = type; }
	public Material getItemType() { return type; }
}
