package net.minecraft.commands.arguments.coordinates;

/**
 * Stand-in for Minecraft's WorldCoordinate: one coordinate of a command, bound to ±30,000,000.
 */
public class WorldCoordinate {

    /** Parses the coordinate, refusing one outside the world's bounds. */
    public static double parse(String text) {
        double value = Double.parseDouble(text);
        if (value < -3.0E7 || value > 3.0E7) {
            throw new IllegalArgumentException("Coordinate out of range: " + text);
        }
        return value;
    }
}
