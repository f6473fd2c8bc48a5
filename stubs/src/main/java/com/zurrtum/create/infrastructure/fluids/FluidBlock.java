// Stand-in: fluid block for flowable fluids.
package com.zurrtum.create.infrastructure.fluids;

import net.minecraft.*;

public class FluidBlock extends class_2404 {
    public FluidBlock(FlowableFluid fluid, class_4970.class_2251 properties) { super(fluid, properties); }
}
