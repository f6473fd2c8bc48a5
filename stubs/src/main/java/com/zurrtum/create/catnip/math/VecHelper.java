// Stand-in for Create's catnip vector helpers.
package com.zurrtum.create.catnip.math;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_5819;

public final class VecHelper {
    private VecHelper() {}

    public static class_243 offsetRandomly(class_243 vec, class_5819 r, float radius) {
        return new class_243(vec.field_1352 + (r.method_43057() - .5f) * 2 * radius, vec.field_1351 + (r.method_43057() - .5f) * 2 * radius,
                vec.field_1350 + (r.method_43057() - .5f) * 2 * radius);
    }

    public static double alignedDistanceToFace(class_243 pos, class_2338 blockPos, class_2350 face) {
        return (pos.field_1352 - blockPos.method_10263() - .5) * face.method_10148() + (pos.field_1351 - blockPos.method_10264() - .5) * face.method_10164()
                + (pos.field_1350 - blockPos.method_10260() - .5) * face.method_10165() - .5;
    }
}
