// Stand-in: server.
package net.minecraft.server;

import java.util.*;
import net.minecraft.*;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    public final List<class_3222> players = new ArrayList<>();
    public class_1863 recipeManager;
    public final Map<class_5321<class_52>, class_52> lootTables = new HashMap<>();

    /**
     * Returns the single world built at construction, unlike the real server's loaded dimensions.
     */
    public class_3218 method_30002() { return overworld; }
    public class_1863 method_3772() { return recipeManager; }
}
