// Stand-in for the block stress impact and capacity registries.
package com.zurrtum.create.api.stress;

import com.zurrtum.create.api.registry.SimpleRegistry;

import java.util.function.DoubleSupplier;

import net.minecraft.class_2248;

public final class BlockStressValues {
    public static final SimpleRegistry<class_2248, DoubleSupplier> IMPACTS = new SimpleRegistry<>();
    public static final SimpleRegistry<class_2248, DoubleSupplier> CAPACITIES = new SimpleRegistry<>();
}
