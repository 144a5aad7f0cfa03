package net.fabricmc.loader.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Fabric Loader: knows which mods are loaded.
 */
public class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    private final Set<String> modIds = new HashSet<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return modIds.contains(id);
    }
}
