// Stand-in: emptying of filled buckets.
package com.zurrtum.create.content.fluids.transfer;

import com.zurrtum.create.catnip.data.Pair;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import net.minecraft.*;

public final class GenericItemEmptying {
    public static boolean canItemBeEmptied(class_1937 world, class_1799 stack) { return !emptyItem(world, stack, true).getFirst().isEmpty(); }

    public static Pair<FluidStack, class_1799> emptyItem(class_1937 world, class_1799 stack, boolean simulate) {
        // Only filled buckets empty here; the library also empties potions and fluid containers.
        if (!(stack.method_7909() instanceof class_1755 bucket) || bucket.field_7905 == class_3612.field_15906)
            return Pair.of(FluidStack.EMPTY, class_1799.field_8037);
        if (!simulate)
            stack.method_7934(1);
        return Pair.of(new FluidStack(bucket.field_7905, 81000), new class_1799(class_1802.field_8550));
    }
}
