/*
 * Enables the plug-in by constructing Messages with it, then Util.
 */
package mc.spoopy.minespawners;

import org.bukkit.plugin.java.JavaPlugin;

public class MineSpawners extends JavaPlugin {
	
	@Override
	public void onEnable() {
		new Messages(this);
		new Util();
	}
}
