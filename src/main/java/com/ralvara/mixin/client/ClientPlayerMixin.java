/*
 * Empty mixin on LocalPlayer; it adds no members and changes nothing.
 */
package com.ralvara.mixin.client;

import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(LocalPlayer.class)
public class ClientPlayerMixin {
}
