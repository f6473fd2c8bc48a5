// Stand-in: cached model buffers: a partial model for a block state.
package com.zurrtum.create.client.catnip.render;

import com.zurrtum.create.client.flywheel.lib.model.baked.PartialModel;

import net.minecraft.class_2680;

public final class CachedBuffers {
    public static SuperByteBuffer partial(PartialModel model, class_2680 state) { return new SuperByteBuffer(model, state); }

    public record SuperByteBuffer(PartialModel model, class_2680 state) {}
}
