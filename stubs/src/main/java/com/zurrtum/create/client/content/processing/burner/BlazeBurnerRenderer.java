// Stand-in: blaze burner renderer: builds the render data, draws nothing.
package com.zurrtum.create.client.content.processing.burner;

import com.zurrtum.create.client.catnip.render.CachedBuffers.SuperByteBuffer;
import com.zurrtum.create.client.flywheel.lib.model.baked.PartialModel;
import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;

import net.minecraft.*;

public final class BlazeBurnerRenderer {
    public static BlazeBurnerRenderData getBlazeBurnerRenderData(class_1937 level, class_2680 state, HeatLevel heat, float animation, float horizontalAngle,
                                                                 boolean canDrawFlame, boolean drawGoggles, PartialModel drawHat, int hashCode) {
        // Only the angle and head height are filled in, and heat, canDrawFlame, drawGoggles and
        // drawHat are ignored, so goggles and hat stay null.
        BlazeBurnerRenderData data = new BlazeBurnerRenderData();
        data.horizontalAngle = horizontalAngle;
        data.headY = animation;
        return data;
    }

    public static class BlazeBurnerRenderData {
        public float horizontalAngle, headY, gogglesHeadY;
        public SuperByteBuffer goggles;
        public HatRenderState hat;

        public void render(class_4587 matrices, class_11659 queue) {}
    }

    public static class HatRenderState {
        public class_12249 layer;
        public SuperByteBuffer model;
        public float angle, offset;
    }
}
