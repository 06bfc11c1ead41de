/*
 * Loads player-facing message templates from messages.yml in the plugin's data folder into public
 * static strings that other classes read directly. The constructor creates the folder and file if
 * they are absent, writes the defaults and a version node only for a new file, then calls update
 * and load. load replaces each template's & color codes and stores the result in the matching
 * static field. The YAML handle, file and version are static, so a second instance replaces them
 * for every user.
 */
package mc.spoopy.minespawners;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Messages {
	
	/**
	 * Loaded YAML shared by every method here; the constructor and reload replace it.
	 */
	private static FileConfiguration mess;
	private static File file;
	
	//Variable init
	public static String PLUGIN_PREFIX = "";
	public static String SHOP_SIGN_PREFIX_UNACTIVATED = "";
	public static String SHOP_SIGN_PREFIX_ACTIVATED = "";
	public static String SHOP_SIGN_SUCCESSFUL_PURCHASE = "";
	public static String SHOP_SIGN_UNSUCCESSFUL_PURCHASE_MONEY = "";
	public static String SHOP_SIGN_UNSUCCESSFUL_PURCHASE_PERMISSION = "";
	public static String SHOP_SIGN_CREATED = "";
	public static String SHOP_SIGN_NO_PERM = "";
	public static String ENCHANTMENT_REQUIRED = "";
	public static String SPAWNER_PLACED = "";
	public static String SPAWNER_HARVESTED = "";
	public static String NO_PERM_SPAWNER_PLACEMENT = "";
	
	/**
	 * Plugin version text from the descriptor, used only when defaults are written.
	 */
	private static String ver;
	
	public Messages(MineSpawners plugin) {
		ver = plugin.getDescription().getVersion();
		if (!plugin.getDataFolder().exists()) {
			plugin.getDataFolder().mkdir();
		}
		
		file = new File(plugin.getDataFolder(), "messages.yml");
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				// A failed create is only logged, and loading and writing the defaults still go
				// ahead.
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create messages.yml!");
			}
			mess = YamlConfiguration.loadConfiguration(file);
			// Defaults are written only on this branch, so keys missing from an existing file are
			// not filled in.
			copyDefaults(plugin);
		}else {
			
			mess = YamlConfiguration.loadConfiguration(file);
			
		}
		
		update();
		load();
		
	}
	
	/**
	 * Writes each template key and plugin.message-version into the loaded YAML, then saves it to
	 * disk. The static fields stay unchanged until load runs.
	 */
	public void copyDefaults(MineSpawners plugin) {
		Util.log("Message file detected to missing or hasn't been created yet.");
		Util.log("Creating new messages file.");
		
		//Setting default values
		mess.set("PLUGIN_PREFIX", "&8[&2MineSpawners&8]");
		mess.set("SHOP_SIGN_PREFIX_UNACTIVATED", "[spawner]");
		mess.set("SHOP_SIGN_PREFIX_ACTIVATED", "&1&l[Spawner]");
		// Braced tokens such as {type} and {price} are stored as literal text, and the $ is plain
		// text in front of the price token.
		mess.set("SHOP_SIGN_SUCCESSFUL_PURCHASE", "&aYou have purchased a {type} Spawner for ${price}!");
		mess.set("SHOP_SIGN_UNSUCCESSFUL_PURCHASE_MONEY", "&cYou do not have the ${price} needed to purchase this {type} spawner.");
		mess.set("SHOP_SIGN_UNSUCCESSFUL_PURCHASE_PERMISSION", "&cYou do not have permission node {node} to use this {type} of spawner sign.");
		mess.set("SHOP_SIGN_CREATED", "&aYou have created a {type} spawner sign!");
		mess.set("SHOP_SIGN_NO_PERM", "&cYou do not have permission node {node} to make this sign!");
		mess.set("ENCHANTMENT_REQUIRED", "&c{enchant} is needed to harvest spawners!");
		mess.set("SPAWNER_PLACED", "&aYou have placed a {type} Spawner!");
		mess.set("SPAWNER_HARVESTED", "&aYou have harvested a {type} Spawner!");
		mess.set("NO_PERM_SPAWNER_PLACEMENT", "&cSorry but you do not have permission node {node} to place custom spawners!");
		
		//Setting the plugin version node
		mess.set("plugin.message-version", Double.parseDouble(ver));
		
		Util.log("Saving new messages file.");
		save();
		Util.log("Messages file successfully saved!");
		
	}
	
	@SuppressWarnings("unused")
	public void update() {
		Double version = mess.getDouble("plugin.message-version");
		if(version < 1.0) {
			//The current config version is below one.
		}
	}
	
	/**
	 * Copies every key into its static field after turning & color codes into section-sign codes.
	 * For example, &8[&2MineSpawners&8] becomes dark gray brackets around dark green text. Each
	 * key must be present in the file, because defaults are written only for a new file.
	 */
	public void load() {
		
		PLUGIN_PREFIX = ChatColor.translateAlternateColorCodes('&', mess.getString("PLUGIN_PREFIX"));
		SHOP_SIGN_PREFIX_UNACTIVATED = ChatColor.translateAlternateColorCodes('&', mess.getString("SHOP_SIGN_PREFIX_UNACTIVATED"));
		SHOP_SIGN_PREFIX_ACTIVATED = ChatColor.translateAlternateColorCodes('&', mess.getString("SHOP_SIGN_PREFIX_ACTIVATED"));
		SHOP_SIGN_SUCCESSFUL_PURCHASE = ChatColor.translateAlternateColorCodes('&', mess.getString("SHOP_SIGN_SUCCESSFUL_PURCHASE"));
		SHOP_SIGN_UNSUCCESSFUL_PURCHASE_MONEY = ChatColor.translateAlternateColorCodes('&', mess.getString("SHOP_SIGN_UNSUCCESSFUL_PURCHASE_MONEY"));
		SHOP_SIGN_UNSUCCESSFUL_PURCHASE_PERMISSION = ChatColor.translateAlternateColorCodes('&', mess.getString("SHOP_SIGN_UNSUCCESSFUL_PURCHASE_PERMISSION"));
		SHOP_SIGN_CREATED = ChatColor.translateAlternateColorCodes('&', mess.getString("SHOP_SIGN_CREATED"));
		SHOP_SIGN_NO_PERM = ChatColor.translateAlternateColorCodes('&', mess.getString("SHOP_SIGN_NO_PERM"));
		ENCHANTMENT_REQUIRED = ChatColor.translateAlternateColorCodes('&', mess.getString("ENCHANTMENT_REQUIRED"));
		SPAWNER_PLACED = ChatColor.translateAlternateColorCodes('&', mess.getString("SPAWNER_PLACED"));
		SPAWNER_HARVESTED = ChatColor.translateAlternateColorCodes('&', mess.getString("SPAWNER_HARVESTED"));
		NO_PERM_SPAWNER_PLACEMENT = ChatColor.translateAlternateColorCodes('&', mess.getString("NO_PERM_SPAWNER_PLACEMENT"));

	}
	
	/**
	 * Only re-reads the file; the static strings keep their old values until load is called
	 * afterwards.
	 */
	public void reload() {
		mess = YamlConfiguration.loadConfiguration(file);
	}
	
	public void save() {
		// A failed save is logged, not thrown, so callers cannot tell whether the write succeeded.
		try {
			mess.save(file);
		} catch (IOException e) {
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save messages.yml!");
		}
	}
}
