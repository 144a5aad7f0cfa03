package net.minecraft.commands.arguments.coordinates;

/** Stand-in for Minecraft's WorldCoordinate: parses a command's coordinate, within ±3.0E7. */
public class WorldCoordinate {

    public static double parse(String text) {
        double value = Double.parseDouble(text);
        if (value < -3.0E7 || value > 3.0E7) {
            throw new IllegalArgumentException("Coordinate out of range: " + text);
        }
        return value;
    }
}
