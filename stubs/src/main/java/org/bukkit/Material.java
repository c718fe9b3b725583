// Stand-in for Bukkit's block and item types.
package org.bukkit;

public enum Material { AIR, STONE, CHEST, FURNACE, BURNING_FURNACE, BUCKET, WATER_BUCKET }
