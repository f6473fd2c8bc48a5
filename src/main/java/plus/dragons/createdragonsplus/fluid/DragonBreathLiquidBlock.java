/*
 * Dragon breath fluid block that reacts with its neighbours before doing normal fluid work. On
 * placement and on each neighbour update it calls CDPFluidReactions.reactAt with the same fixed
 * state used by resultForFluid; if a tagged neighbour exists the block is replaced and the
 * superclass handling is skipped. Living entities inside get the same short effect as the
 * open-pipe handler, on every fifth tick of their own counter.
 */
package plus.dragons.createdragonsplus.fluid;

import com.zurrtum.create.infrastructure.fluids.FlowableFluid;
import com.zurrtum.create.infrastructure.fluids.FluidBlock;

import net.minecraft.class_10774;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_9904;

/**
 * A fluid block that turns into end stone next to lava.
 */
public final class DragonBreathLiquidBlock extends FluidBlock {
    public DragonBreathLiquidBlock(FlowableFluid fluid, class_4970.class_2251 properties) {
        super(fluid, properties);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
        // After a reaction the block here is gone, so running the fluid's own placement logic
        // would act on a replaced block.
        if (!CDPFluidReactions.reactAt(level, pos, class_2246.field_10471.method_9564())) {
            super.method_9615(state, level, pos, oldState, movedByPiston);
        }
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 neighborBlock, class_9904 orientation, boolean movedByPiston) {
        if (!CDPFluidReactions.reactAt(level, pos, class_2246.field_10471.method_9564())) {
            super.method_9612(state, level, pos, neighborBlock, orientation, movedByPiston);
        }
    }

    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity, class_10774 effectApplier, boolean emerged) {
        // Uses the entity's own tick counter, so entities entering at different times are hit on
        // different ticks; only entities that potions affect qualify.
        if (entity instanceof class_1309 living && living.method_6086() && entity.field_6012 % 5 == 0) {
            living.method_6092(new class_1293(class_1294.field_5921, 1, 1, false, false, false));
        }
    }
}
