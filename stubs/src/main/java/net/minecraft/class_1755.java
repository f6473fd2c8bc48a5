// Stand-in: bucket.
package net.minecraft;

public class class_1755 extends class_1792 {
    public final class_3611 field_7905;

    public class_1755(class_3611 fluid, class_1792.class_1793 settings) { super(settings); field_7905 = fluid; }

    /**
     * This skips the game's ultrawarm evaporation and the waterlogging of blocks.
     */
    public boolean method_7731(class_1309 user, class_1937 world, class_2338 pos, class_3965 hit) {
        if (!(field_7905 instanceof class_3609 fluid))
            return false;
        if (!world.method_8320(pos).method_45474())
            return hit != null && method_7731(user, world, hit.method_17777().method_10093(hit.method_17780()), null);
        world.method_8652(pos, fluid.method_15729(false).method_15759(), 11);
        world.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
        return true;
    }
}
