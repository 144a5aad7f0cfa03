/*
 * Lets the teleport command accept targets beyond the usual ±30M range. The wrapped
 * isInSpawnableBounds call in performTeleport always reports in-bounds. Every matching ±30M or
 * ±29,999,999 literal in the class is swapped for its type's extreme value. Each handler works on
 * its own, so one that matches nothing leaves the others active.
 */
package com.ralvara.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.core.BlockPos;
import net.minecraft.server.commands.TeleportCommand;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Removes the spawnable-bounds check in TeleportCommand#performTeleport
 * and replaces hardcoded ±30M constants in TeleportCommand.
 *
 * The constant targets use require=0 so missing constants are skipped.
 */
@Mixin(TeleportCommand.class)
public class TeleportCommandMixin {

    // Always treat the teleport target as within spawnable bounds
    @WrapOperation(
            method = "performTeleport",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/Level;isInSpawnableBounds(Lnet/minecraft/core/BlockPos;)Z"
            )
    )
    private static boolean bypassSpawnableBoundsCheck(BlockPos pos, Operation<Boolean> original) {
        // The original operation is never called, so the vanilla bounds test never runs and any
        // position passes.
        return true;
    }

    // Also remove any hardcoded ±30M clamp in the coordinate application logic
    @ModifyConstant(
            method = "*",
            constant = @Constant(doubleValue = 3.0E7),
            require = 0
    )
    private static double removeTpClampUpper(double original) {
        // A test such as x < 3.0E7 becomes x < Double.MAX_VALUE, so x = 5.0E7 now passes.
        return Double.MAX_VALUE;
    }

    @ModifyConstant(
            method = "*",
            constant = @Constant(doubleValue = -3.0E7),
            require = 0
    )
    private static double removeTpClampLower(double original) {
        // -Double.MAX_VALUE is required here, because Double.MIN_VALUE is the smallest positive
        // double and would reject negative coordinates.
        return -Double.MAX_VALUE;
    }

    @ModifyConstant(
            method = "*",
            constant = @Constant(intValue = 30_000_000),
            require = 0
    )
    private static int removeTpIntLimit(int original) {
        // With Integer.MAX_VALUE, a check such as blockX > 30_000_000 is false for every int.
        return Integer.MAX_VALUE;
    }

    @ModifyConstant(
            method = "*",
            constant = @Constant(doubleValue = 2.9999999E7),
            require = 0
    )
    private static double removeTpClampUpper29(double original) {
        // @ModifyConstant matches exact values only, so the 29,999,999 bounds need their own
        // handlers.
        return Double.MAX_VALUE;
    }

    @ModifyConstant(
            method = "*",
            constant = @Constant(doubleValue = -2.9999999E7),
            require = 0
    )
    private static double removeTpClampLower29(double original) {
        // This mirrors the lower 3.0E7 bound for the 29,999,999 form.
        return -Double.MAX_VALUE;
    }

    @ModifyConstant(
            method = "*",
            constant = @Constant(intValue = 29_999_999),
            require = 0
    )
    private static int removeTpIntLimit29(int original) {
        // This is the int form of the 29,999,999 bound.
        return Integer.MAX_VALUE;
    }
}
