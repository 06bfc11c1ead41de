// Stand-in for the Bukkit server's API (stubs/): only what MineSpawners calls.
package org.bukkit.entity;

/**
 * Only two methods, unlike Bukkit's Player, so tests can implement it inline.
 */
public interface Player {
	
	void sendMessage(String message);
	
	boolean hasPermission(String name);
}
