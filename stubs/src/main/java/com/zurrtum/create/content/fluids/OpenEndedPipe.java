// Stand-in: open pipe end: spills fluid in front and applies its open pipe effect.
package com.zurrtum.create.content.fluids;

import com.zurrtum.create.api.effect.OpenPipeEffectHandler;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import net.minecraft.*;

public class OpenEndedPipe {
    private class_1937 world;
    private final class_2338 outputPos;

    public OpenEndedPipe(class_1937 world, class_2338 pipePos, class_2350 side) {
        this.world = world;
        this.outputPos = pipePos.method_10093(side);
    }

    public boolean fill(FluidStack fluid, boolean simulate) {
        boolean placed = provideFluidToSpace(fluid, simulate);
        OpenPipeEffectHandler handler = fluid.isEmpty() ? null : OpenPipeEffectHandler.REGISTRY.get(fluid.getFluid());
        if (!simulate && handler != null)
            handler.apply(world, new class_238(outputPos).method_1014(1), fluid);
        return placed;
    }

    private boolean provideFluidToSpace(FluidStack fluid, boolean simulate) {
        class_2680 state = world.method_8320(outputPos);
        // Any non-empty amount places a whole source block, and waterloggable blocks are refused,
        // unlike the library's pipe, which waterlogs them.
        if (fluid.isEmpty() || !state.method_45474() || state.method_26227().method_15771() || !state.method_26227().method_15769() && state.method_26227().method_15772() != fluid.getFluid())
            return false;
        if (simulate)
            return true;
        if (fluid.getFluid().method_15791(class_3486.field_15517) && world.method_75728().method_75697(class_12206.field_63755, outputPos))
            world.method_20290(1501, outputPos, 0);
        else
            world.method_8501(outputPos, fluid.getFluid().method_15785().method_15759());
        return true;
    }
}
