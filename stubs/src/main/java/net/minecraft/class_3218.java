// Stand-in: server level.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_3215 chunkManager = new class_3215();

    public class_3218(MinecraftServer server) { super(false); this.server = server; }
    public class_1863 method_64577() { return server.method_3772(); }
    public class_1863 method_8433() { return method_64577(); }
    public class_3215 method_14178() { return chunkManager; }
}
