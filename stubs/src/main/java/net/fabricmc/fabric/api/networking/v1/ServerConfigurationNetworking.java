// Stand-in for Fabric API's configuration server networking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;

/**
 * Both ignore the handler, unlike Fabric API.
 */
public class ServerConfigurationNetworking {
    public static boolean canSend(class_8610 handler, class_8710.class_9154<?> type) { return PayloadTypeRegistry.configurationS2C().canSend(type); }
    public static void send(class_8610 handler, class_8710 payload) { PayloadTypeRegistry.configurationS2C().send(payload); }
}
