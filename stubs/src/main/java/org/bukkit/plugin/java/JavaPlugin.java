// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {
	private Server server;
	private String name;
	private final Map<String, Command> commands = new HashMap<String, Command>();

	@SuppressWarnings("unchecked")
	public void init(Server server, Map<String, Object> description) {
		this.server = server;
		name = (String) description.get("name");
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			// Only the usage is read; aliases are ignored, unlike Bukkit.
			commands.put(command.getKey().toLowerCase(), new Command(command.getKey(), (String) command.getValue().get("usage")));
		}
	}

	public Server getServer() { return server; }
	/**
	 * A plain named logger, without Bukkit's name prefix.
	 */
	public Logger getLogger() { return Logger.getLogger(name); }
	public Command getCommand(String name) { return commands.get(name.toLowerCase()); }
	public void onEnable() {}
	public void onDisable() {}
	public String toString() { return name; }
}
