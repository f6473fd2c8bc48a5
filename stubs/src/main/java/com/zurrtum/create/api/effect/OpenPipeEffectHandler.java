// Stand-in for the open pipe effect handler and its registry by fluid.
package com.zurrtum.create.api.effect;

import com.zurrtum.create.api.registry.SimpleRegistry;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import net.minecraft.*;

public interface OpenPipeEffectHandler {
    SimpleRegistry<class_3611, OpenPipeEffectHandler> REGISTRY = new SimpleRegistry<>();

    void apply(class_1937 level, class_238 area, FluidStack fluid);
}
