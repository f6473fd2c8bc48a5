// Stand-in: fluid block.
package net.minecraft;

public class class_2404 extends class_2248 {
    public static final class_2758 field_11278 = class_2741.field_12538;
    protected final class_3609 field_11279;

    public class_2404(class_3609 fluid, class_4970.class_2251 settings) { super(settings); field_11279 = fluid; }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11278); }

    protected class_3610 method_9545(class_2680 state) {
        int level = state.method_11654(field_11278);
        return level == 0 ? field_11279.method_15729(false) : field_11279.method_15728(level < 8 ? 8 - level : 8, level >= 8);
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { method_10316(world, pos, state); }
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 orientation, boolean notify) { method_10316(world, pos, state); }

    private boolean method_10316(class_1937 world, class_2338 pos, class_2680 state) {
        // Only water beside lava is handled here; Minecraft also turns lava over soul soil next to
        // blue ice into basalt.
        if (!field_11279.method_15791(class_3486.field_15518) || !class_2292.touchesWater(world, pos))
            return true;
        world.method_8501(pos, (state.method_26227().method_15771() ? class_2246.field_10540 : class_2246.field_10445).method_9564());
        world.method_20290(1501, pos, 0);
        return false;
    }
}
