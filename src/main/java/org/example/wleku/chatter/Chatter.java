/*
 * Bootstraps the plugin: it publishes itself through a static accessor, loads config.yml, binds
 * the chatter and announce commands and registers five listeners. The listeners read settings
 * through getInstance() at event time rather than keeping their own copy.
 */
package org.example.wleku.chatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JColorChooser;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.example.wleku.chatter.commands.anounceCMD;
import org.example.wleku.chatter.commands.chatterCMD;
import org.example.wleku.chatter.event.announceEvent;
import org.example.wleku.chatter.event.anounceEvent2;
import org.example.wleku.chatter.event.chatterEvent;
import org.example.wleku.chatter.event.onJoinServer;
import org.example.wleku.chatter.event.onQuitServer;

public final class Chatter extends JavaPlugin {

    private static Chatter instance;
    private FileConfiguration config;
    private JColorChooser colorchooserService;
    private List<String> worlds;

    private List<String> colors;

    private final Map<String, String> world = new HashMap<>();

    public Chatter() {
    }




    // Plugin startup logic
    public void onEnable() {
        // This must run before the listeners are constructed below. Their static plugin fields are
        // filled from getInstance() when each class first loads, so setting it later would leave
        // those fields null.
        instance = this;
        colorchooserService = new JColorChooser();
        loadConfigValues();
        Bukkit.getLogger().info("Chatter has been activated");
        // Both commands must be declared in the plugin descriptor; otherwise getCommand returns
        // null here.
        this.getCommand("chatter").setExecutor(new chatterCMD());
        this.getCommand("announce").setExecutor(new anounceCMD());
        Bukkit.getPluginManager().registerEvents(new chatterEvent(), this);
        Bukkit.getPluginManager().registerEvents(new announceEvent(), this);
        Bukkit.getPluginManager().registerEvents(new onJoinServer(), this);
        Bukkit.getPluginManager().registerEvents(new onQuitServer(), this);
        Bukkit.getPluginManager().registerEvents(new anounceEvent2(), this);

    }

    private void loadConfigValues() {
        // Writes the bundled config.yml only when no file exists yet, so edited settings are kept.
        this.saveDefaultConfig();
        this.config = this.getConfig();
        this.worlds = config.getStringList("worlds_list");
        this.colors = config.getStringList("colors");
    }

    public void onDisable() {
        // Plugin shutdown logic

        Bukkit.getLogger().info("Chatter disabled");
    }
    public static Chatter getInstance() {
        return instance;
    }
}
