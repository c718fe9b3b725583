// Stand-in for a chunk: the 16x16 column of a world at chunk coordinates x, z.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class Chunk {
	private final World world;
	private final int x, z;

	public Chunk(World world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public Entity[] getEntities() {
		List<Entity> inside = new ArrayList<Entity>();
		for (Entity entity : world.getEntities()) {
			Location at = entity.getLocation();
			if ((int) Math.floor(at.getX()) >> 4 == x && (int) Math.floor(at.getZ()) >> 4 == z) {
				inside.add(entity);
			}
		}
		return inside.toArray(new Entity[0]);
	}
}
