package net.minecraft.server;

import java.util.Scanner;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.arguments.coordinates.WorldCoordinate;
import net.minecraft.core.BlockPos;
import net.minecraft.server.commands.TeleportCommand;
import net.minecraft.world.level.Level;

/** Stand-in for the game: a console for {@code tp} and {@code setblock}. */
public class Main {

    /**
     * Minecraft's Main starts a dedicated server; this stub only reads tp and setblock lines from
     * standard input until it ends.
     */
    public static void main(String[] args) {
        if (args[0].equals("client")) {
            new LocalPlayer();
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            try {
                System.out.println(words.length == 4 && words[0].matches("tp|setblock") ? run(words)
                        : "Usage: tp|setblock <x> <y> <z>");
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    private static String run(String[] words) {
        double x = WorldCoordinate.parse(words[1]);
        double y = WorldCoordinate.parse(words[2]);
        double z = WorldCoordinate.parse(words[3]);
        if (words[0].equals("tp")) {
            return TeleportCommand.performTeleport(x, y, z);
        }
        BlockPos pos = BlockPos.containing(x, y, z);
        return Level.isInWorldBoundsHorizontal(pos)
                ? "Changed the block at " + pos.x() + ", " + pos.y() + ", " + pos.z()
                : "Cannot place block outside of the world";
    }
}
