/*
 * Broadcasts the announce command's arguments to the whole server as one line tagged with the
 * sender's name. When the sender is a player, it then plays a chime for them.
 */
package org.example.wleku.chatter.commands;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.jetbrains.annotations.NotNull;

public class anounceCMD implements CommandExecutor, Listener {
    private final HashMap<UUID,Long> cooldown = new HashMap<>();

    public anounceCMD() {
    }




    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String [] strings) {

        // The usage check runs before the permission check, so anyone who passes no arguments sees
        // the usage line.
        if(strings.length == 0) {
            commandSender.sendMessage("Usage : /anounce <player/anon> <message>");
            return true;
        }
        if(!commandSender.hasPermission("chatter.anounce")) {
            commandSender.sendMessage("no perm");
            return true;
        }
        // Each argument is followed by one space. For example, ["hi","all"] gives "hi all ", which
        // sits flush against the "from" suffix.
        String msg = "";
        for (int i = 0; i != strings.length; i ++) {
            msg = msg + strings[i] + " ";
        }

        Bukkit.broadcastMessage("§6Newsflash §7: §f" + msg + "§7from " + commandSender.getName());
        // Only players can hear the notification sound
        if (commandSender instanceof Player) {
            Player p = (Player) commandSender;
            // Volume 100 and pitch 1; only the sender hears it.
            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 100, 1);
        }

        return true;




    }

}
