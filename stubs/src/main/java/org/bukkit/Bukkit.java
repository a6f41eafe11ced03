// Stand-in for Bukkit's entry point and its server: main loads one plug-in, then runs the console (README.md).
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final Logger logger = new Logger("Server", null) {
        public void info(String message) {
            System.out.println("[INFO] " + message);
        }
    };
    private static final PluginManager pluginManager = new PluginManager();
    private static JavaPlugin plugin;

    public static Logger getLogger() {
        return logger;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void broadcastMessage(String message) {
        System.out.println(message);
    }

    /**
     * Only the commands of the one loaded plug-in are found, with none of Bukkit's aliases or
     * built-in commands, and any other name gets a bare Unknown command line.
     */
    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Arguments: the plug-in's jar or classes folder. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, UTF_8));
        plugin = JavaPlugin.load(new File(args[0]));
        CommandSender console = new CommandSender("CONSOLE");
        console.setOp(true);
        Map<String, Player> players = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ", 3);
            Player player = players.get(words[words.length > 1 ? 1 : 0]);
            switch (words[0]) {
                case "join" -> {
                    players.put(words[1], player = new Player(words[1], new World(words[2])));
                    System.out.println(pluginManager.callEvent(new PlayerJoinEvent(player, words[1] + " joined the game")).getMessage());
                }
                case "op" -> player.setOp(true);
                case "chat" -> {
                    if (words[2].startsWith("/")) {
                        // The line runs as typed whatever the handlers did, whereas Bukkit skips a
                        // cancelled preprocess event and runs its possibly changed message.
                        pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, words[2]));
                        player.performCommand(words[2].substring(1));
                    } else {
                        PlayerChatEvent event = pluginManager.callEvent(new PlayerChatEvent(player, words[2]));
                        if (!event.isCancelled()) {
                            System.out.println(String.format(event.getFormat(), player.getName(), event.getMessage()));
                        }
                    }
                }
                case "quit" -> System.out.println(pluginManager.callEvent(new PlayerQuitEvent(players.remove(words[1]), words[1] + " left the game")).getMessage());
                default -> {
                    if (line.startsWith("/")) {
                        dispatchCommand(console, line.substring(1));
                    }
                }
            }
        }
        plugin.onDisable();
    }
}
