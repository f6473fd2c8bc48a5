// Stand-in: fluid filling behaviour: places fluid or evaporates it.
package com.zurrtum.create.content.fluids.transfer;

import com.zurrtum.create.api.behaviour.BlockEntityBehaviour;
import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;
import com.zurrtum.create.foundation.blockEntity.behaviour.BehaviourType;

import net.minecraft.*;

public class FluidFillingBehaviour extends BlockEntityBehaviour<SmartBlockEntity> {
    public static final BehaviourType<FluidFillingBehaviour> TYPE = new BehaviourType<>();

    public FluidFillingBehaviour(SmartBlockEntity be) { super(be); }

    @Override
    public BehaviourType<?> getType() { return TYPE; }

    /**
     * Only targetPos is tried here; the library's behaviour searches outward from it for places to
     * fill.
     */
    public boolean tryDeposit(class_3611 fluid, class_2338 targetPos, boolean simulate) {
        class_1937 world = getLevel();
        if (!world.method_8320(targetPos).method_45474())
            return false;
        boolean evaporate = fluid.method_15791(class_3486.field_15517) && world.method_75728().method_75697(class_12206.field_63755, targetPos);
        if (simulate)
            return true;
        playEffect(world, targetPos, fluid, evaporate);
        if (!evaporate)
            world.method_8501(targetPos, fluid.method_15785().method_15759());
        return true;
    }

    protected void playEffect(class_1937 world, class_2338 pos, class_3611 fluid, boolean evaporate) {
        if (evaporate)
            world.method_20290(1501, pos, 0);
        else
            world.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, .5f, 1f);
    }
}
