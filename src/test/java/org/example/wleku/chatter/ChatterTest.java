/*
 * Each test starts a separate JVM on its own class path and feeds it console lines such as join,
 * chat, op and quit. It then asserts on everything that JVM printed. Closing the input ends the
 * server loop and triggers onDisable, so each run returns the whole output of one server life.
 */
package org.example.wleku.chatter;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test runs the stand-in server on target/classes in a folder of its own. */
class ChatterTest {
    @TempDir
    Path dir;

    /**
     * Runs org.bukkit.Bukkit with target/classes as the plug-in. The working folder is the test's
     * temp folder, so plugins/Chatter/config.yml is written there, and errors are merged into the
     * output that run reads.
     */
    private Process start() throws Exception {
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "org.bukkit.Bukkit", Path.of("target/classes").toAbsolutePath().toString())
                .directory(dir.toFile()).redirectErrorStream(true).start();
    }

    /**
     * Closing the writer gives the server its end of input. Reading until the stream ends then
     * waits for the process to finish, and the joining suffix adds the final newline that the
     * assertions expect.
     */
    private String run(Process server, String... lines) throws Exception {
        try (Writer console = server.outputWriter(UTF_8)) {
            console.write(String.join("\n", lines) + "\n");
        }
        return server.inputReader(UTF_8).lines().collect(Collectors.joining("\n", "", "\n"));
    }

    /**
     * Every §a becomes §9, so a changed colour shows whether the file was kept or read again.
     */
    private void editConfig() throws Exception {
        Path config = dir.resolve("plugins/Chatter/config.yml");
        Files.writeString(config, Files.readString(config).replace("§a", "§9"));
    }

    @Test
    void enableWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
        // With no input, the only output is the enable and disable lines. The second start on the
        // same folder must keep the edited file rather than write the default again.
        assertEquals("[INFO] Chatter has been activated\n[INFO] Chatter disabled\n", run(start()));
        editConfig();
        assertTrue(run(start(), "join Steve world", "chat Steve hi").contains("§9Steve§7: §fhi\n"));
    }

    @Test
    void chatIsColouredByWorld() throws Exception {
        // The % in hi 100% checks that the message is not read as a format specifier. Bob in lobby
        // gets the default <name> message format, and the upper-case nether name must still get
        // the nether colour.
        String output = run(start(), "join Steve world", "join Alex WORLD_NETHER", "join Eve world_the_end", "join Bob lobby",
                "chat Steve hi 100%", "chat Alex hi", "chat Eve hi", "chat Bob hi");
        assertTrue(output.contains("§aSteve§7: §fhi 100%\n§cAlex§7: §fhi\n§5Eve§7: §fhi\n<Bob> hi\n"), output);
    }

    @Test
    void atSignAnnouncesInsteadOfChatting() throws Exception {
        String output = run(start(), "join Steve world", "chat Steve @big news");
        assertTrue(output.contains("Новость дня от Steve : big news\n"), output);
        assertFalse(output.contains("@big"), output);
    }

    @Test
    void announceAnswersUsageThenPermissionThenBroadcasts() throws Exception {
        // The console line goes through the server's default branch as an operator. The [INFO]
        // right after its newsflash shows that no sound line follows for the console.
        String output = run(start(), "join Steve world", "chat Steve /announce", "chat Steve /announce hi", "op Steve",
                "chat Steve /announce hi all", "/announce from the console");
        assertTrue(output.contains("[to Steve] Usage : /anounce <player/anon> <message>\n"), output);
        assertTrue(output.contains("[to Steve] no perm\n"), output);
        assertTrue(output.contains("§6Newsflash §7: §fhi all §7from Steve\n[sound Steve BLOCK_NOTE_BLOCK_PLING]\n"), output);
        assertTrue(output.contains("§6Newsflash §7: §ffrom the console §7from CONSOLE\n[INFO]"), output);
    }

    @Test
    void joinAndQuitLinesByWorld() throws Exception {
        String output = run(start(), "join Steve world", "join Bob lobby", "quit Steve", "quit Bob");
        assertTrue(output.contains("§aSteve§7 joined the server\nBob joined the game\n§aSteve§7 left the server\nBob left the game\n"), output);
    }

    @Test
    void chatterAnswersUsageThenPermissionThenReloads() throws Exception {
        Process server = start();
        // Waiting for the first line means onEnable has run before the edit, so the first chat
        // must keep §a until the op reloads.
        server.inputReader(UTF_8).readLine();
        editConfig();
        String output = run(server, "join Steve world", "chat Steve hi", "chat Steve /chatter", "chat Steve /chatter reload",
                "op Steve", "chat Steve /chatter reload", "chat Steve hi");
        assertTrue(output.matches("(?s).*§aSteve§7: §fhi\n.*Usage : /chatter reload\n.*no perm\n.*reloaded\n§9Steve§7: §fhi\n.*"), output);
    }

    @Test
    void anyPlayerCommandRunsPepeAsThePlayer() throws Exception {
        // The stub's performCommand prints one Unknown command for the unregistered anon, so a
        // count of two needs the plug-in to run the line as the player once more.
        assertEquals(2, run(start(), "join Steve world", "chat Steve /anon hello").split("Unknown command").length - 1);
    }
}
