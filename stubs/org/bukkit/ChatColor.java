// Stand-in for the Bukkit server's API (stubs/): the chat colours MineSpawners uses, handed on to BungeeCord's.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three colours, unlike Bukkit's ChatColor, which has every chat colour and format.
	 */
	GREEN, RED, GRAY;
	
	@Override
	public String toString(){
		return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
	}
	
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
