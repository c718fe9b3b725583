// Stand-in for a metadata value that stays as it was set.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue implements MetadataValue {
	private final Object value;

	public FixedMetadataValue(JavaPlugin owner, Object value) { this.value = value; }

	// A value reads as true when its text is "true", as Boolean.TRUE's is.
	public boolean asBoolean() { return Boolean.parseBoolean(String.valueOf(value)); }
}
