// Stand-in for Fabric API's vanilla reloader keys.
package net.fabricmc.fabric.api.resource.v1.reloader;

import net.minecraft.class_2960;

public class ResourceReloaderKeys {
    public static class Server {
        public static final class_2960 RECIPES = class_2960.method_60655("minecraft", "recipes");
    }
}
