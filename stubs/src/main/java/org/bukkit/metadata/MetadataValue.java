// Stand-in for a metadata value that a plug-in sets.
package org.bukkit.metadata;

public interface MetadataValue {
	boolean asBoolean();
}
