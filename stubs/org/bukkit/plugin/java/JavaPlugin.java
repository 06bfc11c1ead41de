// Stand-in for the Bukkit server's API (stubs/): a plug-in as the Server stand-in loads it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	
	private PluginDescriptionFile description;
	private File dataFolder;
	
	public final void init(PluginDescriptionFile description, File dataFolder){
		this.description = description;
		this.dataFolder = dataFolder;
	}
	
	public PluginDescriptionFile getDescription(){
		return description;
	}
	
	/**
	 * Null until init runs, unlike Bukkit, where it is set as the plug-in is constructed.
	 */
	public File getDataFolder(){
		return dataFolder;
	}
	
	public void onEnable(){
	}
}
