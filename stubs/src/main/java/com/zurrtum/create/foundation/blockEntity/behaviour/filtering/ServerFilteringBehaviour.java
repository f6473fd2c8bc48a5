// Stand-in: filter slot behaviour; for fluids it passes what its filter item holds.
package com.zurrtum.create.foundation.blockEntity.behaviour.filtering;

import com.zurrtum.create.api.behaviour.BlockEntityBehaviour;
import com.zurrtum.create.content.fluids.transfer.GenericItemEmptying;
import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;
import com.zurrtum.create.foundation.blockEntity.behaviour.BehaviourType;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import net.minecraft.class_1799;

public class ServerFilteringBehaviour extends BlockEntityBehaviour<SmartBlockEntity> {
    public static final BehaviourType<ServerFilteringBehaviour> TYPE = new BehaviourType<>();
    public class_1799 filter = class_1799.field_8037;

    public ServerFilteringBehaviour(SmartBlockEntity be) { super(be); }

    /**
     * Changes nothing here; the real call marks the behaviour as a fluid filter.
     */
    public ServerFilteringBehaviour forFluids() { return this; }

    @Override
    public BehaviourType<?> getType() { return TYPE; }

    public boolean test(FluidStack stack) {
        return filter.method_7960() || GenericItemEmptying.emptyItem(getLevel(), filter, true).getFirst().isOf(stack.getFluid());
    }
}
