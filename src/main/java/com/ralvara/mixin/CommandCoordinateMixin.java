package com.ralvara.mixin;

import net.minecraft.commands.arguments.coordinates.WorldCoordinate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Removes coordinate range limits when parsing command coordinates.
 * Replaces the ±30M bound constants with the widest possible values.
 * All targets use require=0 so missing constants are skipped.
 */
@Mixin(WorldCoordinate.class)
public class CommandCoordinateMixin {

    // Targets the constant 3.0E7 in the parse bounds check
    @ModifyConstant(
            method = "*",
            constant = @Constant(doubleValue = 3.0E7),
            require = 0
    )
    private static double removeCoordParseUpper(double original) {
        // method = "*" matches every method of WorldCoordinate, so any 3.0E7 literal there becomes
        // Double.MAX_VALUE, whether or not it is part of the bounds check.
        return Double.MAX_VALUE;
    }

    @ModifyConstant(
            method = "*",
            constant = @Constant(doubleValue = -3.0E7),
            require = 0
    )
    private static double removeCoordParseLower(double original) {
        // Negated MAX_VALUE, not Double.MIN_VALUE, which is the smallest positive double.
        return -Double.MAX_VALUE;
    }

    // Also target the integer variant
    @ModifyConstant(
            method = "*",
            constant = @Constant(intValue = 30_000_000),
            require = 0
    )
    private static int removeCoordIntLimit(int original) {
        // Widest int bound, so int coordinates can still only reach ±2147483647.
        return Integer.MAX_VALUE;
    }

    // Target 29_999_999 variant
    @ModifyConstant(
            method = "*",
            constant = @Constant(doubleValue = 2.9999999E7),
            require = 0
    )
    private static double removeCoordParseUpper29(double original) {
        // 2.9999999E7 needs its own target because @Constant matches only the exact literal.
        return Double.MAX_VALUE;
    }

    @ModifyConstant(
            method = "*",
            constant = @Constant(doubleValue = -2.9999999E7),
            require = 0
    )
    private static double removeCoordParseLower29(double original) {
        return -Double.MAX_VALUE;
    }

    @ModifyConstant(
            method = "*",
            constant = @Constant(intValue = 29_999_999),
            require = 0
    )
    private static int removeCoordIntLimit29(int original) {
        return Integer.MAX_VALUE;
    }
}
