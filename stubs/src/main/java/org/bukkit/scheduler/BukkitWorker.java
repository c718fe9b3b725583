// Stand-in for a thread that runs an asynchronous task.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public interface BukkitWorker {
	int getTaskId();
	JavaPlugin getOwner();
}
