package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.arguments.coordinates.WorldCoordinate;
import net.minecraft.core.BlockPos;
import net.minecraft.server.commands.TeleportCommand;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the game: a console that runs {@code tp} and {@code setblock} from standard input.
 */
public class Main {

    public static void main(String[] args) throws IOException {
        if (args[0].equals("client")) {
            new LocalPlayer();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                System.out.println(run(line.trim().split("\\s+")));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    private static String run(String[] words) {
        if (words.length == 4 && words[0].equals("tp")) {
            return TeleportCommand.teleport(words[1], words[2], words[3]);
        }
        if (words.length == 4 && words[0].equals("setblock")) {
            BlockPos pos = BlockPos.containing(
                    WorldCoordinate.parse(words[1]), WorldCoordinate.parse(words[2]), WorldCoordinate.parse(words[3]));
            return Level.isInWorldBoundsHorizontal(pos)
                    ? "Changed the block at " + pos.x + ", " + pos.y + ", " + pos.z
                    : "Cannot place block outside of the world";
        }
        return "Usage: tp <x> <y> <z> | setblock <x> <y> <z>";
    }
}
