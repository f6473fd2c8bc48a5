// Stand-in for Fabric API's configuration connection events.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.class_8610;
import net.minecraft.server.MinecraftServer;

public class ServerConfigurationConnectionEvents {
    public static final Event<Configure> CONFIGURE = EventFactory.createArrayBacked(Configure.class,
            ls -> (handler, server) -> { for (var l : ls) l.onSendConfiguration(handler, server); });

    public interface Configure { void onSendConfiguration(class_8610 handler, MinecraftServer server); }
}
