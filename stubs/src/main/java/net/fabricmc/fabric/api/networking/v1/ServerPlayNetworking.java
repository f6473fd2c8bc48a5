// Stand-in for Fabric API's play server networking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;

/**
 * Player ignored here, unlike Fabric API.
 */
public class ServerPlayNetworking {
    public static boolean canSend(class_3222 player, class_8710.class_9154<?> type) { return PayloadTypeRegistry.playS2C().canSend(type); }
    public static void send(class_3222 player, class_8710 payload) { PayloadTypeRegistry.playS2C().send(payload); }
}
