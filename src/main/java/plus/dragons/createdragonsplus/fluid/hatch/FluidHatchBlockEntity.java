/*
 * A block entity for the fluid hatch, built with the FLUID_HATCH type from CDPBlockEntities. Its
 * only behaviour is a server-side filter set to fluids.
 */
package plus.dragons.createdragonsplus.fluid.hatch;

import com.zurrtum.create.api.behaviour.BlockEntityBehaviour;
import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;
import com.zurrtum.create.foundation.blockEntity.behaviour.filtering.ServerFilteringBehaviour;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import plus.dragons.createdragonsplus.registry.CDPBlockEntities;

/**
 * Holds only the fluid filter that decides which fluids the hatch's clicks may move.
 */
public final class FluidHatchBlockEntity extends SmartBlockEntity {
    public FluidHatchBlockEntity(class_2338 pos, class_2680 state) {
        super(CDPBlockEntities.FLUID_HATCH.get(), pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour<?>> behaviours) {
        // forFluids() turns the filter into a fluid filter.
        behaviours.add(new ServerFilteringBehaviour(this).forFluids());
    }
}
