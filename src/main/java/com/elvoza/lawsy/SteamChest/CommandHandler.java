/*
 * Handles three admin commands that report on or stop the plugin's scheduled work, announcing
 * every result to all players by broadcast. stoptasks empties Main's task map and cancels the
 * scheduler's tasks for this plugin; alltasks lists the map's entries; allthreads lists the
 * server's scheduler workers and pending tasks.
 */
package com.elvoza.lawsy.SteamChest;

import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scheduler.BukkitWorker;

public class CommandHandler implements CommandExecutor 
{
	public Main Plugin;
	public CommandHandler(Main instance)
	{
		Plugin = instance;
	}
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        // More than four arguments is refused; returning false also lets Bukkit show the command's
        // usage text.
        if(args.length>4) {
            sender.sendMessage(ChatColor.RED + "Too many arguments!");
            return false;
        }else if(cmd.getName().equalsIgnoreCase("stoptasks"))
        {
        	Plugin.getServer().broadcastMessage(ChatColor.GOLD + "Stopping all Tasks for SteamChest");
        	// Stop the Task Reapers
        	Plugin.TaskManager.clear();
        	Plugin.getServer().getScheduler().cancelTasks(Plugin);
        	Plugin.getServer().broadcastMessage(ChatColor.GREEN + "All Task successfully stopped");
        	return true;
        }else if(cmd.getName().equalsIgnoreCase("alltasks"))
        {
        	Plugin.getServer().broadcastMessage(ChatColor.GOLD + "Getting all SteamChest tasks");
        	int TasksCount = Plugin.TaskManager.size();
        	for (Map.Entry<String, ChestHandler> Tasks : Plugin.TaskManager.entrySet()) {
        		Plugin.getServer().broadcastMessage(ChatColor.AQUA + "Running Tasks ID = " + Tasks.getValue().TaskID + " Chest Owner = " + Tasks.getValue().Owner) ;
        	}
        	Plugin.getServer().broadcastMessage(ChatColor.GREEN + "Finshed Tasks Scanning: found " + TasksCount + " tasks");
        	
        	return true;
        }else if(cmd.getName().equalsIgnoreCase("allthreads"))
        {
        	Plugin.getServer().broadcastMessage(ChatColor.GOLD + "Getting all SteamChest threads");
        	// These lists are server-wide, not filtered to this plugin, so each line shows its
        	// owning plugin; the count adds both, e.g. 2 running plus 5 pending reports 7.
        	List<BukkitWorker> ThreadsRunning = Plugin.getServer().getScheduler().getActiveWorkers();
        	List<BukkitTask> ThreadsSleeping = Plugin.getServer().getScheduler().getPendingTasks();
        	int ThreadCount = ThreadsRunning.size() + ThreadsSleeping.size();
        	for (BukkitWorker Workers: ThreadsRunning) {
        		Plugin.getServer().broadcastMessage(ChatColor.AQUA + "Running Thread ID = " + Workers.getTaskId() + " Thread Owner = " + Workers.getOwner() );
        	}
        	for (BukkitTask Sleepers: ThreadsSleeping) {
        		Plugin.getServer().broadcastMessage(ChatColor.AQUA + "Sleeping Thread ID = " + Sleepers.getTaskId() + " Thread Owner = " + Sleepers.getOwner() );
        	}
        	Plugin.getServer().broadcastMessage(ChatColor.GREEN + "Finshed Thread Scanning: found " + ThreadCount + " threads");
        	
        	return true;
        }
        // Any other command name reaches here and is reported as not handled.
        return false;
    }
}
