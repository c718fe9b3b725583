// Stand-in for an entity: in its world from its creation until removed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private Location location;
	private int fireTicks;

	public Entity(Location location) {
		this.location = location;
		location.getWorld().getEntities().add(this);
	}

	public Location getLocation() { return new Location(getWorld(), location.getX(), location.getY(), location.getZ()); }
	public World getWorld() { return location.getWorld(); }
	public void remove() { getWorld().getEntities().remove(this); }
	public int getFireTicks() { return fireTicks; }
	public void setFireTicks(int ticks) { fireTicks = ticks; }

	/**
	 * Always true here; Bukkit's returns false for a dead entity.
	 */
	public boolean teleport(Location to) {
		location = to;
		return true;
	}
}
