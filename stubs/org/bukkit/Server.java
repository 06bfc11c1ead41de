// Stand-in for the Bukkit server (stubs/): its logger, and the host's part in loading one plug-in.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	
	private final Logger logger = Logger.getLogger("Minecraft");
	
	public Logger getLogger(){
		return logger;
	}
	
	/**
	 * Reads plugin.yml from the classpath, creates its main class with the data folder
	 * <plugins>/<name> and enables it.
	 */
	public JavaPlugin loadPlugin(File plugins) throws Exception {
		PluginDescriptionFile description;
		// Reads plugin.yml from the classpath; Bukkit reads it from each plug-in jar.
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		plugins.mkdirs();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(plugins, description.getName()));
		// Enables at once, skipping the onLoad call Bukkit makes first.
		plugin.onEnable();
		return plugin;
	}
	
	public static void main(String[] args) throws Exception {
		Bukkit.getServer().loadPlugin(new File(args.length > 0 ? args[0] : "plugins"));
	}
}
