// Stand-in: client fluid look registry.
package com.zurrtum.create.client;

import com.zurrtum.create.client.infrastructure.fluid.FluidConfig;

import java.util.*;

import net.minecraft.class_3611;

public final class AllFluidConfigs {
    public static final Map<class_3611, FluidConfig> ALL = new HashMap<>();
}
