package net.minecraft.client.player;

/**
 * Stand-in for Minecraft's LocalPlayer: the player of the client.
 */
public class LocalPlayer {
}
