// Stand-in: pointed dripstone.
package net.minecraft;

public class class_5689 extends class_2248 {
    public class_5689(class_4970.class_2251 settings) { super(settings); }

    public static void method_32772(class_2680 state, class_3218 world, class_2338 pos, float dripChance) {
        if (!(state.method_26204() instanceof class_5689) || world.method_8320(pos.method_10084()).method_26204() instanceof class_5689)
            return;
        class_3610 above = world.method_8316(pos.method_10069(0, 2, 0));
        class_3611 fluid = above.method_15771() ? above.method_15772() : class_3612.field_15906;
        float chance;
        if (fluid == class_3612.field_15910) {
            chance = 0.17578125F;
        } else {
            if (fluid != class_3612.field_15908)
                return;
            chance = 0.05859375F;
        }
        if (dripChance >= chance || !method_33273(fluid))
            return;
        class_2338 tip = pos;
        while (world.method_8320(tip.method_10074()).method_26204() instanceof class_5689)
            tip = tip.method_10074();
        class_2338 below = tip.method_10074();
        for (int i = 0; i < 11; i++, below = below.method_10074()) {
            class_2680 target = world.method_8320(below);
            if (target.method_26204() instanceof class_2275 cauldron && cauldron.method_32765(fluid)) {
                // The cauldron is filled at once here; Minecraft instead schedules a block tick on
                // the cauldron, delayed by 50 plus the fall distance, and fills it then.
                world.method_20290(1504, tip, 0);
                cauldron.method_32764(target, world, below, fluid);
                return;
            }
            if (!target.method_26215())
                return;
        }
    }

    private static boolean method_33273(class_3611 fluid) { return fluid == class_3612.field_15908 || fluid == class_3612.field_15910; }

    public static class_2394 method_75744(class_1937 world, class_3611 fluid, class_2338 pos) {
        return fluid.method_15791(class_3486.field_15518) ? class_2398.field_28115 : class_2398.field_28117;
    }
}
