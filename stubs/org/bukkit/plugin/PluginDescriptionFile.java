// Stand-in for the Bukkit server's API (stubs/): the name, main class and version of plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	
	private final Map<String, Object> yml;
	
	public PluginDescriptionFile(InputStream stream){
		yml = new Yaml().load(stream);
	}
	
	public String getName(){
		// A missing key throws NullPointerException on access; Bukkit rejects such a plugin.yml in
		// the constructor.
		return yml.get("name").toString();
	}
	
	public String getMain(){
		return yml.get("main").toString();
	}
	
	public String getVersion(){
		return yml.get("version").toString();
	}
}
