// Stand-in: pipe access to the lava cauldron.
package com.zurrtum.create.content.fluids.pipes;

import com.zurrtum.create.infrastructure.fluids.FluidStack;

import net.minecraft.*;

public final class VanillaFluidTargets {
    /**
     * Only lava cauldrons; the library also drains water cauldrons and beehives.
     */
    public static boolean canProvideFluidWithoutCapability(class_2680 state) { return state.method_27852(class_2246.field_27098); }

    public static FluidStack drainBlock(class_1937 world, class_2338 pos, class_2680 state, boolean simulate) {
        if (!canProvideFluidWithoutCapability(state))
            return FluidStack.EMPTY;
        if (!simulate)
            world.method_8652(pos, class_2246.field_10593.method_9564(), 3);
        return new FluidStack(class_3612.field_15908, 81000);
    }
}
