// Stand-in for a task that the scheduler holds.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class without cancel(), unlike Bukkit's BukkitTask interface.
 */
public class BukkitTask {
	private final int id;
	private final JavaPlugin owner;
	final Runnable task;
	final long period;
	long due;

	BukkitTask(int id, JavaPlugin owner, Runnable task, long due, long period) {
		this.id = id;
		this.owner = owner;
		this.task = task;
		this.due = due;
		this.period = period;
	}

	public int getTaskId() { return id; }
	public JavaPlugin getOwner() { return owner; }
}
