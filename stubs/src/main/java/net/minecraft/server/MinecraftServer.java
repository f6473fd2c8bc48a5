// Stand-in for Minecraft's server (MinecraftServer): the overworld, the recipe manager of the last data reload, and the players.
package net.minecraft.server;

import java.util.*;
import net.minecraft.class_1863;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    public final List<class_3222> players = new ArrayList<>();
    public class_1863 recipeManager;

    public class_3218 method_30002() { return overworld; }
    public class_1863 method_3772() { return recipeManager; }
}
