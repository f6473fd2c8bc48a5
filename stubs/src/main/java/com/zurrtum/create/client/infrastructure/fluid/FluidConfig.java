// Stand-in: client fluid look: sprites, tint, fog.
package com.zurrtum.create.client.infrastructure.fluid;

import java.util.function.*;

import net.minecraft.*;

public record FluidConfig(Supplier<class_1058> still, Supplier<class_1058> flowing, Function<class_9326, Integer> tint, Supplier<Float> fogDistance,
                          int fogColor) {
}
