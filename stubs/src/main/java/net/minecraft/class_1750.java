// Stand-in for Minecraft's placement context (class_1750).
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    private final class_3965 hit;

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.hit = hit;
    }

    public class_1937 method_8045() { return world; }
    public class_2350 method_8038() { return hit.method_17780(); }

    public class_2338 method_8037() {
        class_2338 clicked = hit.method_17777();
        return world.method_8320(clicked).method_45474() ? clicked : clicked.method_10093(hit.method_17780());
    }
}
