// Stand-in: placement context.
package net.minecraft;

public record class_1750(class_1937 method_8045, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
    public class_2350 method_8038() { return hit.method_17780(); }

    public class_2338 method_8037() {
        class_2338 clicked = hit.method_17777();
        // Ignores the held item, unlike Minecraft.
        return method_8045.method_8320(clicked).method_45474() ? clicked : clicked.method_10093(hit.method_17780());
    }
}
