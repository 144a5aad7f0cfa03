package com.ralvara.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Makes Level#isInWorldBoundsHorizontal always return true,
 * so any horizontal position counts as inside the world bounds.
 */
@Mixin(Level.class)
public class WorldMixin {

    /**
     * The handler is static to match the target method. It discards the original result, so only
     * the horizontal check is overridden.
     */
    @ModifyReturnValue(
            method = "isInWorldBoundsHorizontal",
            at = @At("RETURN")
    )
    private static boolean alwaysInWorldBoundsHorizontal(boolean original) {
        return true;
    }
}
