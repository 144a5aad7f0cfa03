/*
 * Common entry point that only logs: one startup notice that coordinate limits are lifted, plus a
 * second notice when a mod with id fartherlands is also loaded.
 */
package com.ralvara;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RalvaRa implements ModInitializer {

    public static final String MOD_ID = "ralvara";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[RalvaRa] Coordinate limits removed. Teleport anywhere at your own risk.");
        // This check only changes the log output.
        if (FabricLoader.getInstance().isModLoaded("fartherlands")) {
            LOGGER.info("[RalvaRa] FartherLands detected. Using FartherLands for world/entity limits, RalvaRa for teleport command limits only.");
        }
    }
}
