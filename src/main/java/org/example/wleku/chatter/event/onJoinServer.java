/*
 * Replaces the join message with a colored line for players who arrive in one of three worlds
 * named in config.yml.
 */
package org.example.wleku.chatter.event;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.example.wleku.chatter.Chatter;

public class onJoinServer implements Listener {
    /**
     * Assigned once when the class first loads, which Chatter.onEnable arranges after setting the
     * instance.
     */
    public static Chatter plugin = Chatter.getInstance();
    public onJoinServer() {}

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player player = e.getPlayer();
        String world = player.getWorld().getName();
        // The first of world_1, world_2 and world_3 whose name matches, ignoring case, picks the
        // color. The message is that color + player name + the joinPlayer text, and in any other
        // world the default join message is kept.
        if(world.equalsIgnoreCase(plugin.getConfig().getString("worlds.world_1"))) {
            e.setJoinMessage(plugin.getConfig().getString("colors.world_1") + player.getName() + plugin.getConfig().getString("joinPlayer"));}
        else if(world.equalsIgnoreCase(plugin.getConfig().getString("worlds.world_2"))) {
            e.setJoinMessage(plugin.getConfig().getString("colors.world_2") + player.getName() + plugin.getConfig().getString("joinPlayer"));}
        else if(world.equalsIgnoreCase(plugin.getConfig().getString("worlds.world_3"))) {
            e.setJoinMessage(plugin.getConfig().getString("colors.world_3") + player.getName() + plugin.getConfig().getString("joinPlayer"));}


    }




}
