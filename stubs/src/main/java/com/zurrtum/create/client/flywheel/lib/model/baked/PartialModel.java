// Stand-in: partial model: a model id.
package com.zurrtum.create.client.flywheel.lib.model.baked;

import net.minecraft.class_2960;

public record PartialModel(class_2960 modelLocation) {
    public static PartialModel of(class_2960 modelLocation) { return new PartialModel(modelLocation); }
}
