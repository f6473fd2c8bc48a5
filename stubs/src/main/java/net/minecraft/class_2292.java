// Stand-in: concrete powder.
package net.minecraft;

public class class_2292 extends class_2248 {
    private final class_2248 field_10810;

    public class_2292(class_2248 hardened, class_4970.class_2251 settings) { super(settings); field_10810 = hardened; }

    public class_2680 method_9605(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        return hardens(world, pos, world.method_8320(pos)) ? field_10810.method_9564() : super.method_9605(context);
    }

    public void method_10127(class_1937 world, class_2338 pos, class_2680 fallingState, class_2680 currentState, class_1540 fallingBlock) {
        if (hardens(world, pos, currentState))
            world.method_8652(pos, field_10810.method_9564(), 3);
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return touchesWater(world, pos) ? field_10810.method_9564() : state;
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Falls at once when the block below is replaceable and y is above -64, whereas Minecraft
        // falls only on a scheduled tick and compares y with the world's bottom.
        if (world.method_8320(pos.method_10074()).method_45474() && pos.method_10264() > -64)
            class_1540.method_40005(world, pos, state);
    }

    private static boolean hardens(class_1922 world, class_2338 pos, class_2680 state) {
        return state.method_26227().method_15767(class_3486.field_15517) || touchesWater(world, pos);
    }

    static boolean touchesWater(class_1922 world, class_2338 pos) {
        return java.util.Arrays.stream(class_2350.values()).anyMatch(d -> d != class_2350.field_11033 && world.method_8316(pos.method_10093(d)).method_15767(class_3486.field_15517));
    }
}
