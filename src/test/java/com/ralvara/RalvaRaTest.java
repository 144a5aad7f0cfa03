package com.ralvara;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the server, and the client with the mod in fartherlands/, as users do, in child JVMs.
 */
public class RalvaRaTest {

    private static String server;
    private static String client;

    private static String run(String side, String classPath) throws Exception {
        Process game = new ProcessBuilder("java", "-cp", classPath, "net.fabricmc.loader.api.FabricLoader", side)
                .redirectErrorStream(true).start();
        game.getOutputStream().write("tp 1 2\ntp x 0 0\ntp 4e7 64 -4.5e7\nsetblock 4e7 64 -4.5e7\n".getBytes());
        game.getOutputStream().close();
        // Reading to end of stream waits until the child exits, which needs the input closed first
        // to end its console loop.
        return new String(game.getInputStream().readAllBytes());
    }

    @BeforeClass
    public static void start() throws Exception {
        server = run("server", System.getProperty("java.class.path"));
        client = run("client", "target/test-classes/fartherlands" + File.pathSeparator
                + System.getProperty("java.class.path"));
    }

    @Test
    public void serverLogsOnlyTheLimitsLine() {
        assertTrue(server, server.contains("[RalvaRa] Coordinate limits removed."));
        assertFalse(server.contains("Client-side") || server.contains("FartherLands"));
    }

    @Test
    public void clientLogsTheClientLine() {
        assertTrue(client.contains("[RalvaRa] Client-side coordinate limit patches active."));
    }

    @Test
    public void detectsFartherLands() {
        assertTrue(client.contains("[RalvaRa] FartherLands detected."));
    }

    @Test
    public void teleportsAndPlacesBlocksBeyondTheLimits() {
        assertTrue(server.contains("Teleported to 4.0E7, 64.0, -4.5E7"));
        assertTrue(server.contains("Changed the block at 40000000, 64, -45000000"));
    }

    @Test
    public void consoleGoesOnAfterAWrongCommand() {
        assertTrue(server.contains("Usage: tp|setblock <x> <y> <z>\nFor input string: \"x\"\nTeleported"));
    }
}
