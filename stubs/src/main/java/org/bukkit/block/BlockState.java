// Stand-in for a block's state, which holds its metadata.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockState {
	private final Block block;
	private final Map<String, List<MetadataValue>> metadata = new HashMap<String, List<MetadataValue>>();

	public BlockState(Block block) { this.block = block; }
	public Location getLocation() { return block.getLocation(); }
	public World getWorld() { return block.getWorld(); }
	public Chunk getChunk() { return new Chunk(getWorld(), (int) getLocation().getX() >> 4, (int) getLocation().getZ() >> 4); }

	// Only one plug-in runs on this server, so a key holds one value.
	public void setMetadata(String key, MetadataValue value) { metadata.put(key, Arrays.asList(value)); }
	public List<MetadataValue> getMetadata(String key) { return metadata.getOrDefault(key, new ArrayList<MetadataValue>()); }
	public boolean hasMetadata(String key) { return metadata.containsKey(key); }
	/**
	 * Drops every value of the key and ignores owner; Bukkit removes only that plug-in's value.
	 */
	public void removeMetadata(String key, JavaPlugin owner) { metadata.remove(key); }
}
