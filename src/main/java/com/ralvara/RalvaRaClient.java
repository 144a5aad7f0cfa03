/*
 * Client entry point that logs one line through RalvaRa's shared logger at startup.
 */
package com.ralvara;

import net.fabricmc.api.ClientModInitializer;

public class RalvaRaClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        RalvaRa.LOGGER.info("[RalvaRa] Client-side coordinate limit patches active.");
    }
}
