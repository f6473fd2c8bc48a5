// Stand-in: what a flowable fluid reads its forms, bucket and block from.
package com.zurrtum.create.infrastructure.fluids;

import net.minecraft.class_1755;

public class FluidEntry {
    public FlowableFluid still, flowing;
    public class_1755 bucket;
    public FluidBlock block;
}
