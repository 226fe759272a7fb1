// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{
	File dir=new File("plugins",""+yml("/plugin.yml").get("name"));
	public abstract void onEnable();
	public abstract void onDisable();
	public static Map<String,Object> yml(String n){
		return new Yaml().load(JavaPlugin.class.getResourceAsStream(n));
	}
	public File getDataFolder(){
		return dir;
	}
	public Bukkit getServer(){
		return Bukkit.getServer();
	}
	public Config getConfig(){
		File f=new File(dir,"config.yml");
		try(InputStream i=f.exists()?new FileInputStream(f):getClass().getResourceAsStream("/config.yml")){
			return new Config(new Yaml().load(i));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	public void saveDefaultConfig()throws IOException{
		// Throws if config.yml already exists, unlike Bukkit, which keeps an existing file.
		Files.copy(getClass().getResourceAsStream("/config.yml"),new File(dir,"config.yml").toPath());
	}
	public record Config(Map<String,Object> m){
		public String getString(String k){
			return (String)m.get(k);
		}
	}
}
