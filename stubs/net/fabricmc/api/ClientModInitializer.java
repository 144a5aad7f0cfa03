package net.fabricmc.api;

/**
 * Stand-in for Fabric's ClientModInitializer: the {@code client} entrypoint of a mod.
 */
public interface ClientModInitializer {

    void onInitializeClient();
}
