// Stand-in for Fabric API's keys of the vanilla reload listeners.
package net.fabricmc.fabric.api.resource.v1.reloader;

import net.minecraft.class_2960;

public final class ResourceReloaderKeys {
    private ResourceReloaderKeys() {}

    public static final class Server {
        public static final class_2960 RECIPES = class_2960.method_60655("minecraft", "recipes");

        private Server() {}
    }
}
