/*
 * The argument is checked before the permission, so a sender without chatter.reload who types a
 * wrong subcommand sees the usage line rather than the refusal. Every branch returns true, so
 * Bukkit never adds the usage text from plugin.yml.
 */
package org.example.wleku.chatter.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.example.wleku.chatter.Chatter;
import org.jetbrains.annotations.NotNull;

/**
 * Handles /chatter reload by reading config.yml again, so an edit applies from the next chat, join or quit.
 */
public class chatterCMD implements CommandExecutor {

    public chatterCMD() {
    }

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String [] strings) {

        // equalsIgnoreCase also accepts RELOAD, and any words after reload are ignored.
        if(strings.length == 0 || !strings[0].equalsIgnoreCase("reload")) {
            commandSender.sendMessage("Usage : /chatter reload");
            return true;
        }
        if(!commandSender.hasPermission("chatter.reload")) {
            commandSender.sendMessage("no perm");
            return true;
        }
        Chatter.getInstance().reloadConfig();
        commandSender.sendMessage("Chatter config reloaded");
        return true;
    }

}
