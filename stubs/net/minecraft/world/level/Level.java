package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

/** Stand-in for Minecraft's Level: the world's bounds. */
public class Level {

    public static boolean isInSpawnableBounds(BlockPos pos) {
        // Accepts y = 20000000, which Minecraft rejects.
        return Math.abs(pos.y()) <= 20_000_000 && isInWorldBoundsHorizontal(pos);
    }

    public static boolean isInWorldBoundsHorizontal(BlockPos pos) {
        return Math.abs(pos.x()) < 30_000_000 && Math.abs(pos.z()) < 30_000_000;
    }
}
