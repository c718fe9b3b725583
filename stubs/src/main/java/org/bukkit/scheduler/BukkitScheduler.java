// Stand-in for Bukkit's scheduler: tasks run as tick(n) moves the server's ticks on.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Integer, BukkitTask> tasks = new TreeMap<Integer, BukkitTask>();
	private int lastId;
	private long now;

	public int scheduleSyncRepeatingTask(JavaPlugin owner, Runnable task, long delay, long period) {
		lastId++;
		tasks.put(lastId, new BukkitTask(lastId, owner, task, now + delay, period));
		return lastId;
	}

	public int scheduleSyncDelayedTask(JavaPlugin owner, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(owner, task, delay, -1);
	}

	public void cancelTask(int id) { tasks.remove(id); }
	public void cancelTasks(JavaPlugin owner) { tasks.values().removeIf(task -> task.getOwner() == owner); }
	public List<BukkitTask> getPendingTasks() { return new ArrayList<BukkitTask>(tasks.values()); }

	// Only asynchronous tasks have workers, and none run here.
	public List<BukkitWorker> getActiveWorkers() { return new ArrayList<BukkitWorker>(); }

	/**
	 * Time moves only here, one tick per step, unlike Bukkit's server loop; tasks due in the same
	 * tick run in id order.
	 */
	public void tick(long ticks) {
		for (long i = 0; i < ticks; i++) {
			now++;
			for (BukkitTask task : getPendingTasks()) {
				if (task.due <= now && tasks.containsKey(task.getTaskId())) {
					if (task.period < 0) {
						tasks.remove(task.getTaskId());
					}
					task.due = now + task.period;
					task.task.run();
				}
			}
		}
	}
}
