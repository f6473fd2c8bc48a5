/*
 * Turns a dragon breath amount into a lingering effect cloud at a block. Sound and particle event
 * run on both sides; only the server spawns the cloud. The cloud is centered on the block, owned
 * by owner, scaled by the share of a bucket, and tagged with the DRAGON_BREATH_CLOUD attachment.
 */
package plus.dragons.createdragonsplus.fluid;

import net.minecraft.class_11978;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import plus.dragons.createdragonsplus.registry.CDPAttachments;

public final class DragonBreathVaporization {
    private DragonBreathVaporization() {
    }

    public static void vaporize(class_1937 level, class_2338 pos, class_1309 owner, int amount) {
        // The two random floats are each in 0..1, so their difference times 0.8 spreads the pitch
        // over 1.8..3.4.
        level.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.5F, 2.6F + (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.8F);
        // Dragon breath particle level event
        level.method_20290(2006, pos, -1);
        if (level.method_8608()) {
            return;
        }
        // Fraction = amount / BUCKET, clamped to 0.01..1. For example 40_500 gives 0.5, which
        // means radius 1.0 and duration 100. The floor keeps the duration at 2 or more.
        float fraction = Math.max(0.01F, Math.min(1.0F, amount / (float) FluidUnits.BUCKET));
        // Centered on the block in x and z, at the block's lower face in y.
        class_1295 cloud = new class_1295(level, pos.method_10263() + 0.5D, pos.method_10264(), pos.method_10260() + 0.5D);
        cloud.method_5607(owner);
        cloud.method_5608(class_11978.method_74410(class_2398.field_11216, 1.0F));
        // Radius scales from 0.02 at the clamped minimum up to 2.0 for a full bucket.
        cloud.method_5603(2.0F * fraction);
        cloud.method_5604(Math.max(2, Math.round(200.0F * fraction)));
        cloud.method_5596(-0.01F);
        cloud.method_5610(new class_1293(class_1294.field_5921, 1, 1));
        cloud.setAttached(CDPAttachments.DRAGON_BREATH_CLOUD, true);
        level.method_8649(cloud);
    }
}
