// Stand-in: basin: items, fluids, outputs, heat below.
package com.zurrtum.create.content.processing.basin;

import com.zurrtum.create.Create;
import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;
import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;
import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.*;

public class BasinBlockEntity extends SmartBlockEntity {
    public final Items itemCapability = new Items();
    public final Fluids fluidCapability = new Fluids();
    /**
     * Outputs pile up without limit, unlike the real basin's fixed output slots.
     */
    public final List<class_1799> outputs = new ArrayList<>();

    public BasinBlockEntity(class_2338 pos, class_2680 state) { super(Create.BASIN_TYPE, pos, state); }

    public HeatLevel getHeatLevel() { return BlazeBurnerBlock.getHeatLevelOf(method_10997().method_8320(method_11016().method_10074())); }

    public static class Items {
        public final List<class_1799> stacks = new ArrayList<>(Collections.nCopies(9, class_1799.field_8037));

        public int method_5439() { return stacks.size(); }

        public class_1799 method_5438(int slot) { return stacks.get(slot); }
    }

    public static class Fluids {
        public final List<FluidStack> tanks = new ArrayList<>();

        public FluidStack count(Predicate<FluidStack> filter) {
            int amount = tanks.stream().filter(filter).mapToInt(FluidStack::getAmount).sum();
            return tanks.stream().filter(filter).findFirst().map(s -> new FluidStack(s.getFluid(), amount, s.getComponentChanges())).orElse(FluidStack.EMPTY);
        }

        /**
         * Each insert adds a new unbounded tank; the real basin merges into few capped tanks.
         */
        public void insert(FluidStack fluid) { tanks.add(fluid.copy()); }

        public void drain(Predicate<FluidStack> filter, int amount) {
            for (FluidStack stack : tanks) {
                int taken = filter.test(stack) ? Math.min(amount, stack.getAmount()) : 0;
                stack.setAmount(stack.getAmount() - taken);
                amount -= taken;
            }
            tanks.removeIf(FluidStack::isEmpty);
        }
    }
}
