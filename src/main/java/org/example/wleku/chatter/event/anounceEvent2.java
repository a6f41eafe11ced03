/*
 * For every command a player types, runs "pepe" as that player. If that succeeds, it sends the
 * typed text back to them with every "/anon" removed.
 */
package org.example.wleku.chatter.event;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class anounceEvent2 implements Listener {

    @EventHandler
    public void onAnnounceCMD(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();
        String msg = e.getMessage().replace("/anon","");
        if (p.performCommand("pepe")) {
            p.sendMessage("pepega : " + msg + " : " + p.getName());
            return;
        }

    }
}
