// Stand-in for the Bukkit server's API (stubs/): only what MineSpawners calls.
package org.bukkit;

public final class Bukkit {
	
	/**
	 * One fixed Server for the whole JVM, unlike Bukkit, where the host sets it.
	 */
	private static final Server server = new Server();
	
	public static Server getServer(){
		return server;
	}
}
