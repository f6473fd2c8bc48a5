/*
 * Plays the same randomized sound as dragon breath vaporizing, then adds eight particles inside
 * the block space; unlike dragon breath it spawns nothing and has no server-side step.
 */
package plus.dragons.createdragonsplus.fluid;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class DyeFluidVaporization {
    private DyeFluidVaporization() {
    }

    public static void vaporize(class_1937 level, class_2338 pos) {
        level.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.5F, 2.6F + (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.8F);
        for (int index = 0; index < 8; index++) {
            // Each coordinate is the block corner plus a random offset in 0..1, so particles stay
            // inside the block, with zero velocity.
            level.method_8406(class_2398.field_11237, pos.method_10263() + level.field_9229.method_43058(), pos.method_10264() + level.field_9229.method_43058(), pos.method_10260() + level.field_9229.method_43058(), 0.0D, 0.0D, 0.0D);
        }
    }
}
