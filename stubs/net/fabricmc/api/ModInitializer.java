package net.fabricmc.api;

/** Stand-in for Fabric's ModInitializer: a mod's {@code main} entrypoint. */
public interface ModInitializer {

    void onInitialize();
}
