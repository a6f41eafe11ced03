/*
 * Replaces the quit message with a colored line for players leaving from one of three worlds named
 * in config.yml.
 */
package org.example.wleku.chatter.event;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.example.wleku.chatter.Chatter;

public class onQuitServer implements Listener {


    public onQuitServer() {
    }

    /**
     * Assigned once when the class first loads, which happens in Chatter.onEnable after the
     * instance is set.
     */
    public static Chatter plugin = Chatter.getInstance();




    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player player = e.getPlayer();
        String world = player.getWorld().getName();

        // Matching runs from world_1 to world_3, ignoring case, and the first hit wins. A key
        // missing from the config never matches, and unmatched worlds keep the default quit
        // message. For example, Steve in world_3 gets colors.world_3 + "Steve" + quitPlayer.
        if(world.equalsIgnoreCase(plugin.getConfig().getString("worlds.world_1"))) {
            e.setQuitMessage(plugin.getConfig().getString("colors.world_1") + player.getName() + plugin.getConfig().getString("quitPlayer"));}
        else if(world.equalsIgnoreCase(plugin.getConfig().getString("worlds.world_2"))) {
            e.setQuitMessage(plugin.getConfig().getString("colors.world_2") + player.getName() + plugin.getConfig().getString("quitPlayer"));}
        else if(world.equalsIgnoreCase(plugin.getConfig().getString("worlds.world_3"))) {
            e.setQuitMessage(plugin.getConfig().getString("colors.world_3") + player.getName() + plugin.getConfig().getString("quitPlayer"));}
    }
}
