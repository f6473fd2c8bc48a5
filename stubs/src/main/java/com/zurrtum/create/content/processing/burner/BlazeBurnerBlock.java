// Stand-in: blaze burner block and heat levels.
package com.zurrtum.create.content.processing.burner;

import net.minecraft.*;

public class BlazeBurnerBlock extends class_2248 {
    public static final class_2754<HeatLevel> HEAT_LEVEL = class_2754.method_11850("blaze", HeatLevel.class);

    public BlazeBurnerBlock(class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9564().method_11657(HEAT_LEVEL, HeatLevel.SMOULDERING));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(HEAT_LEVEL); }

    public static HeatLevel getHeatLevelOf(class_2680 state) { return state.method_28498(HEAT_LEVEL) ? state.method_11654(HEAT_LEVEL) : HeatLevel.NONE; }

    public enum HeatLevel {
        NONE, SMOULDERING, FADING, KINDLED, SEETHING;

        public boolean isAtLeast(HeatLevel level) { return ordinal() >= level.ordinal(); }
    }
}
