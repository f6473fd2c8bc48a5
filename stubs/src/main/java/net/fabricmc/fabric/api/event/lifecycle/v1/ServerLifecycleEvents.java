// Stand-in for Fabric API's server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ServerLifecycleEvents {
    public static final Event<ServerStarting> SERVER_STARTING = EventFactory.createArrayBacked(ServerStarting.class,
            ls -> server -> { for (var l : ls) l.onServerStarting(server); });
    public static final Event<SyncDataPackContents> SYNC_DATA_PACK_CONTENTS = EventFactory.createArrayBacked(SyncDataPackContents.class,
            ls -> (player, joined) -> { for (var l : ls) l.onSyncDataPackContents(player, joined); });

    public interface ServerStarting { void onServerStarting(MinecraftServer server); }
    public interface SyncDataPackContents { void onSyncDataPackContents(class_3222 player, boolean joined); }
}
