// Stand-in for the vector helpers.
package com.zurrtum.create.catnip.math;

import net.minecraft.*;

public final class VecHelper {
    public static class_243 offsetRandomly(class_243 vec, class_5819 r, float radius) {
        return vec.method_1031((r.method_43057() - .5f) * 2 * radius, (r.method_43057() - .5f) * 2 * radius, (r.method_43057() - .5f) * 2 * radius);
    }

    public static double alignedDistanceToFace(class_243 pos, class_2338 blockPos, class_2350 face) {
        return (pos.field_1352 - blockPos.method_10263() - .5) * face.method_10148() + (pos.field_1351 - blockPos.method_10264() - .5) * face.method_10164()
                + (pos.field_1350 - blockPos.method_10260() - .5) * face.method_10165() - .5;
    }
}
