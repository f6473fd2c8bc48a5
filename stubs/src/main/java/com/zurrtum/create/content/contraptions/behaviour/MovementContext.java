// Stand-in: context of a block moving on a contraption.
package com.zurrtum.create.content.contraptions.behaviour;

import net.minecraft.*;

public class MovementContext {
    public final class_1937 world;
    public final class_2680 state;
    public final class_2338 localPos;
    public final class_2487 blockEntityData;
    public final Contraption contraption;
    public final class_2487 data = new class_2487();
    public class_243 position, motion = class_243.field_1353, relativeMotion = class_243.field_1353;
    public Object temporaryData;

    public MovementContext(class_1937 world, class_2680 state, class_2338 localPos, class_2487 blockEntityData, Contraption contraption) {
        this.world = world;
        this.state = state;
        this.localPos = localPos;
        this.blockEntityData = blockEntityData;
        this.contraption = contraption;
    }

    public static class Contraption {
        public ContraptionEntity entity;
    }

    public static class ContraptionEntity {
        public float yaw;

        /**
         * Only yaw is undone and partialTicks is ignored, unlike the library's entity, which
         * reverses its full interpolated rotation.
         */
        public class_243 reverseRotation(class_243 vec, float partialTicks) {
            double rad = Math.toRadians(-yaw), cos = Math.cos(rad), sin = Math.sin(rad);
            return new class_243(vec.field_1352 * cos + vec.field_1350 * sin, vec.field_1351, vec.field_1350 * cos - vec.field_1352 * sin);
        }
    }
}
