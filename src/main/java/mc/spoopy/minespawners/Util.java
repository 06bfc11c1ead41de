/*
 * Holds a shared chat prefix and static helpers that log to the server logger, send prefixed
 * colored messages to players and check permissions.
 */
package mc.spoopy.minespawners;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Util {
	
	private static final Logger log = Logger.getLogger("Minecraft");
	public static String prefix = "";
	
	/**
	 * Copies Messages.PLUGIN_PREFIX only once, so Messages must have loaded first or the prefix
	 * stays empty.
	 */
	public Util(){
		prefix = Messages.PLUGIN_PREFIX;
	}
	
	public static void log(String message){
		log.info("[MineSpawners] " + message);
	}
	
	public static void msg(Player player, String message){
		player.sendMessage((prefix + " "  + ChatColor.GRAY + message));
	}
	
	public static void error(Player player, String message) {
		player.sendMessage((prefix + " "  + ChatColor.RED + message));
	}
	
	public static void notify(Player player, String message){
		player.sendMessage((prefix + " "  + ChatColor.GREEN + message));
	}
	
	/**
	 * Returns true on the first permission the player holds; an empty array returns false.
	 */
	public static boolean hasPerm(Player player, String[] permissions){
		for( String perm : permissions){
			if( player.hasPermission(perm) )
				return true;	
		}
		return false;
	}

}
