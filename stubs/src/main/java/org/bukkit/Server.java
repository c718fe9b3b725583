// Stand-in for the Minecraft server: loads plug-ins from their plugin.yml and runs console commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final CommandSender console;
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final List<FurnaceRecipe> recipes = new ArrayList<FurnaceRecipe>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();

	public Server(CommandSender console) { this.console = console; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public PluginManager getPluginManager() { return pluginManager; }
	public List<FurnaceRecipe> getRecipes() { return recipes; }
	public boolean addRecipe(FurnaceRecipe recipe) { return recipes.add(recipe); }
	/**
	 * Reaches only the console and returns nothing; Bukkit's returns the number of recipients.
	 */
	public void broadcastMessage(String message) { console.sendMessage(message); }

	public JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Looks only at commands that loaded plug-ins declare, so Bukkit's built-in commands answer
	 * Unknown command here.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		for (JavaPlugin plugin : plugins) {
			Command command = plugin.getCommand(words[0]);
			if (command != null) {
				return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
		return false;
	}

	// Loads each plug-in jar named, then runs console lines until "stop" or the end of input.
	public static void main(String[] jars) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		CommandSender console = message -> System.out.println(message.replaceAll("\u00a7.", ""));
		Server server = new Server(console);
		for (String jar : jars) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (!line.trim().isEmpty()) {
				server.dispatchCommand(console, line);
			}
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}
}
