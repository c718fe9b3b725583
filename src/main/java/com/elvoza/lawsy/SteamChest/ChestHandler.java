/*
 * Holds one steam chest's coordinates, owner and scheduler task IDs; the transient fields are
 * skipped by Java serialization and live only while the task runs.
 */
package com.elvoza.lawsy.SteamChest;

import java.io.Serializable;

import org.bukkit.Location;
import org.bukkit.block.Chest;

public class ChestHandler implements Serializable{
	// - Fields -
	protected double X = 0;
	protected double Y = 0;
	protected double Z = 0;
	protected String Owner;
	protected Integer TaskID;
	protected Integer HelperTaskID;
	
	// Transient not to save in to Config
	protected transient int Ticks;
	protected transient Location Loc;
	protected transient Chest ChestBlock;
	
	//  - Methods -
	public ChestHandler() {
		// Empty Contructor
	}
	
	/**
	 * Copies coordinates and owner only; task IDs and transient fields stay unset.
	 */
	public ChestHandler(ChestHandler chest) {
        X = chest.X;
        Y = chest.Y;
        Z = chest.Z;
        Owner = chest.Owner;
	}

}
