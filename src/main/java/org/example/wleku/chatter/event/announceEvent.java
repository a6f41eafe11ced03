/*
 * Turns chat lines that start with "@" into server-wide broadcasts credited to the speaker, and
 * cancels the normal chat line.
 */
package org.example.wleku.chatter.event;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class announceEvent implements Listener {
    private static announceEvent pepe;

    public announceEvent() {
    }




    @EventHandler
    public void onAnnounce(PlayerChatEvent e) {
        if (e.getMessage().startsWith("@")) {
            char[] arr = e.getMessage().toCharArray();
            // Overwriting the "@" with a space, rather than cutting it, leaves a gap after the
            // colon. For example, Steve typing "@hi" produces a line ending in "Steve : hi".
            arr[0] = ' ';
            String player = e.getPlayer().getName();
            String msg = new String(arr);
            Bukkit.broadcastMessage("Новость дня от "+ player + " :" + msg);
            e.setCancelled(true);
        }

    }
    @EventHandler
    public void onAnnounceCMD(PlayerCommandPreprocessEvent e) {
        e.getPlayer();
    }
}
