// Stand-in: spout filling of empty buckets.
package com.zurrtum.create.content.fluids.spout;

import com.zurrtum.create.infrastructure.fluids.FluidStack;

import net.minecraft.*;

public final class FillingBySpout {
    /**
     * Only empty buckets here; the library also fills fluid containers and uses filling recipes.
     */
    public static boolean canItemBeFilled(class_1937 world, class_1799 stack) { return stack.method_7909() == class_1802.field_8550; }

    public static int getRequiredAmountForItem(class_1937 world, class_1799 stack, FluidStack available) {
        return canItemBeFilled(world, stack) && available.getFluid().method_15774() != class_1802.field_8162 ? 81000 : -1;
    }

    public static class_1799 fillItem(class_1937 world, int required, class_1799 stack, FluidStack available) {
        if (getRequiredAmountForItem(world, stack, available) != required || available.getAmount() < required)
            return class_1799.field_8037;
        class_1799 result = new class_1799(available.getFluid().method_15774());
        available.setAmount(available.getAmount() - required);
        stack.method_7934(1);
        return result;
    }
}
