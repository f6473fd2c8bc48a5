// Stand-in for Fabric API's configuration client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_8710;

public class ClientConfigurationNetworking {
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, ConfigurationPayloadHandler<T> handler) {
        // Handlers get empty contexts; Fabric API's give a response sender.
        return PayloadTypeRegistry.configurationS2C().clientReceivers.putIfAbsent(type.comp_2242(), p -> handler.receive((T) p, new Context() {})) == null;
    }

    public interface ConfigurationPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    public interface Context {}
}
