// Stand-in for Bukkit's effects; World.playEffect draws none of them.
package org.bukkit;

public enum Effect { EXTINGUISH, MOBSPAWNER_FLAMES, SMOKE, POTION_BREAK, GHAST_SHOOT }
