// Stand-in for Create's fluid block made for its flowable fluids.
package com.zurrtum.create.infrastructure.fluids;

import net.minecraft.class_2404;
import net.minecraft.class_4970;

public class FluidBlock extends class_2404 {
    public FluidBlock(FlowableFluid fluid, class_4970.class_2251 properties) { super(fluid, properties); }
}
