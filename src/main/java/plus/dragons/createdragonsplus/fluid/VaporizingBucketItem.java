/*
 * A bucket item that vaporizes its contents instead of placing fluid when its level check passes
 * at the target position. A constructor flag chooses between dragon breath and dye vaporization.
 */
package plus.dragons.createdragonsplus.fluid;

import net.minecraft.class_12206;
import net.minecraft.class_1309;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3611;
import net.minecraft.class_3965;

public final class VaporizingBucketItem extends class_1755 {
    private final boolean dragonBreath;

    public VaporizingBucketItem(class_3611 fluid, boolean dragonBreath, class_1792.class_1793 properties) {
        super(fluid, properties);
        this.dragonBreath = dragonBreath;
    }

    @Override
    public boolean method_7731(class_1309 owner, class_1937 level, class_2338 pos, class_3965 hitResult) {
        // If the check fails, placement falls back to the inherited bucket behavior.
        if (!level.method_75728().method_75697(class_12206.field_63755, pos)) {
            return super.method_7731(owner, level, pos, hitResult);
        }

        if (this.dragonBreath) {
            // toIntExact would throw if the amount exceeded an int; 81,000 fits.
            DragonBreathVaporization.vaporize(level, pos, owner, Math.toIntExact(FluidUnits.BUCKET));
        } else {
            DyeFluidVaporization.vaporize(level, pos);
        }
        // Returns true after vaporizing, even though no fluid was placed.
        return true;
    }
}
