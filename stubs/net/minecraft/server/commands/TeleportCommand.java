package net.minecraft.server.commands;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's TeleportCommand. */
public class TeleportCommand {

    public static String performTeleport(double x, double y, double z) {
        x = Math.max(-3.0E7, Math.min(3.0E7, x));
        z = Math.max(-3.0E7, Math.min(3.0E7, z));
        if (!Level.isInSpawnableBounds(BlockPos.containing(x, y, z))) {
            // Minecraft throws CommandSyntaxException here; this stub throws
            // IllegalArgumentException instead.
            throw new IllegalArgumentException("Invalid position for teleport");
        }
        return "Teleported to " + x + ", " + y + ", " + z;
    }
}
