/*
 * Sets up the client side: the client config, fluid renderers, partial models, the blaze client
 * handler and the Ponder plugin. It then registers one snapshot handler in each network phase.
 * Each handler passes the coloring catalyst snapshot to CDPColoringCatalysts.applyClientSnapshot.
 */
package plus.dragons.createdragonsplus.client;

import com.zurrtum.create.client.ponder.foundation.PonderIndex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import plus.dragons.createdragonsplus.client.fluid.CDPFluidRenderers;
import plus.dragons.createdragonsplus.client.model.CDPPartialModels;
import plus.dragons.createdragonsplus.client.ponder.CDPPonderPlugin;
import plus.dragons.createdragonsplus.client.processing.blaze.BlazeClientHandler;
import plus.dragons.createdragonsplus.config.CDPClientConfig;
import plus.dragons.createdragonsplus.data.map.CDPColoringCatalysts;
import plus.dragons.createdragonsplus.network.ColoringCatalystSyncPayload;

@Environment(EnvType.CLIENT)
public final class CreateDragonsPlusClient implements ClientModInitializer {
    /**
     * Runs after the main entrypoint, so the payload type is already registered.
     */
    @Override
    public void onInitializeClient() {
        // Registered first so that CDPClientConfig.get stops returning null before the other
        // client pieces start.
        CDPClientConfig.register();
        CDPFluidRenderers.register();
        CDPPartialModels.register();
        BlazeClientHandler.register();
        PonderIndex.addPlugin(new CDPPonderPlugin());
        // The server sends the snapshot during configuration and again during play.
        ClientConfigurationNetworking.registerGlobalReceiver(ColoringCatalystSyncPayload.TYPE,
                (payload, context) -> CDPColoringCatalysts.applyClientSnapshot(payload));
        // Fabric keeps configuration receivers and play receivers apart, so the same handler is
        // registered here a second time for snapshots sent during play.
        ClientPlayNetworking.registerGlobalReceiver(ColoringCatalystSyncPayload.TYPE,
                (payload, context) -> CDPColoringCatalysts.applyClientSnapshot(payload));
    }
}
