// Stand-in: waterlogging helper.
package com.zurrtum.create.foundation.block;

import net.minecraft.*;

public interface ProperWaterloggedBlock {
    class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * Unlike Create's helper, this does no null, air or property check, so the state must have
     * WATERLOGGED.
     */
    default class_2680 withWater(class_2680 state, class_1750 context) { return state.method_11657(WATERLOGGED, context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910); }

    default class_3610 fluidState(class_2680 state) { return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : class_3612.field_15906.method_15785(); }

    default void updateWater(class_4538 level, class_10225 tickAccess, class_2680 state, class_2338 pos) {
        if (state.method_11654(WATERLOGGED))
            tickAccess.method_64312(pos, class_3612.field_15910, 5);
    }
}
