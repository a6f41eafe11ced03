// Stand-in for Bukkit's PlayerChatEvent: unless cancelled, the server prints it in its format.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends PlayerEvent {
    private String format = "<%1$s> %2$s";
    private boolean cancelled;

    public PlayerChatEvent(Player player, String message) {
        super(player, message);
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
