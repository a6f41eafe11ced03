/*
 * Rewrites each chat line's format with a per-world color prefix from config.yml, choosing among
 * three configured world names.
 */
package org.example.wleku.chatter.event;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.example.wleku.chatter.Chatter;

public class chatterEvent implements Listener {

    private FileConfiguration config;
    private List<String> worlds;

    private List<String> colors;

    public static Chatter plugin = Chatter.getInstance();

    public chatterEvent() {}

    @EventHandler
    public void onChat(PlayerChatEvent e) {
        Player player = e.getPlayer();
        String world = player.getWorld().getName();

        // The values are read on every message, so the prefix follows whatever getConfig()
        // currently holds.
        plugin.saveDefaultConfig();
        this.config = plugin.getConfig();
        colors = config.getStringList("colors");
        worlds = config.getStringList("worlds");

        // The message becomes part of the format string, so '%' must be escaped
        if(world.equalsIgnoreCase(plugin.getConfig().getString("worlds.world_1"))) {
            e.setFormat(plugin.getConfig().getString("colors.world_1") + player.getName() + plugin.getConfig().getString("format") + e.getMessage().replace("%", "%%"));}
        else if(world.equalsIgnoreCase(plugin.getConfig().getString("worlds.world_2"))) {
            e.setFormat(plugin.getConfig().getString("colors.world_2") + player.getName() + plugin.getConfig().getString("format") + e.getMessage().replace("%", "%%"));}
        else if(world.equalsIgnoreCase(plugin.getConfig().getString("worlds.world_3"))) {
            e.setFormat(plugin.getConfig().getString("colors.world_3") + player.getName() + plugin.getConfig().getString("format") + e.getMessage().replace("%", "%%"));}



    }


}
