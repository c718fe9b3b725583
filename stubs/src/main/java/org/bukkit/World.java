// Stand-in for a Minecraft world: blocks by coordinates and the entities in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public List<Entity> getEntities() { return entities; }

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	// There is no screen here, so effects are not drawn.
	public void playEffect(Location location, Effect effect, int data) {}
}
