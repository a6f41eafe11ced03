// Stand-in for Bukkit's JavaPlugin, and the server's loader: plugin.yml names the main class and the commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private File configFile;
    private FileConfiguration config;

    public void onEnable() {}

    public void onDisable() {}

    /** Creates and enables the main class of a jar or classes folder; its data folder is plugins/NAME. */
    public static JavaPlugin load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.configFile = new File(new File("plugins", (String) description.get("name")), "config.yml");
        ((Map<?, ?>) description.get("commands")).keySet().forEach(name -> plugin.commands.put((String) name, new Command()));
        plugin.onEnable();
        return plugin;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Reads only the saved file. A missing file throws here, while Bukkit loads an empty config.
     * Keys absent from the file give null, since there are none of Bukkit's defaults from the
     * jar's config.yml.
     */
    public void reloadConfig() {
        try {
            config = new FileConfiguration(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
