/*
 * Registers one coloring-catalyst sync payload for both the configuration and play phases, then
 * sends clients a fresh snapshot at two points. The first is while a client is being configured,
 * and the second is whenever the server syncs data pack contents to a player. Each send is skipped
 * when the receiving client cannot accept the payload type.
 */
package plus.dragons.createdragonsplus.network;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import plus.dragons.createdragonsplus.data.map.CDPColoringCatalysts;

public final class CDPNetworking {
    private static boolean registered = false;

    private CDPNetworking() {
    }

    public static void register() {
        // Repeated calls return here, so the payload types and both listeners are added only once.
        if (registered) {
            return;
        }
        registered = true;

        // The same type and codec are registered for both phases because the snapshot is sent in
        // each phase.
        PayloadTypeRegistry.configurationS2C().register(ColoringCatalystSyncPayload.TYPE, ColoringCatalystSyncPayload.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(ColoringCatalystSyncPayload.TYPE, ColoringCatalystSyncPayload.STREAM_CODEC);
        ServerConfigurationConnectionEvents.CONFIGURE.register((handler, server) -> {
            // Each send builds a new payload from the current snapshot, so a data pack reload
            // reaches players through the later listener.
            if (ServerConfigurationNetworking.canSend(handler, ColoringCatalystSyncPayload.TYPE)) {
                ServerConfigurationNetworking.send(handler, CDPColoringCatalysts.snapshot().payload());
            }
        });
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.register((player, joined) -> {
            if (ServerPlayNetworking.canSend(player, ColoringCatalystSyncPayload.TYPE)) {
                ServerPlayNetworking.send(player, CDPColoringCatalysts.snapshot().payload());
            }
        });
    }
}
