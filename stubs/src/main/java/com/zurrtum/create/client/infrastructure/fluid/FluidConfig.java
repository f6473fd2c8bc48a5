// Stand-in for Create's client fluid look: still and flowing sprites, tint, fog distance and colour.
package com.zurrtum.create.client.infrastructure.fluid;

import java.util.function.*;

import net.minecraft.class_1058;
import net.minecraft.class_9326;

public record FluidConfig(Supplier<class_1058> still, Supplier<class_1058> flowing, Function<class_9326, Integer> tint, Supplier<Float> fogDistance,
                          int fogColor) {
}
