/*
 * Lets lava-tagged fluid blocks react with the mod's fluids. At the head of method_10316, each
 * neighbouring fluid is passed to CDPFluidReactions.resultForFluid. The first non-null reaction is
 * placed at pos, and the method returns false without running its original body. If no neighbour
 * matches, the original method runs.
 */
package plus.dragons.createdragonsplus.mixin.minecraft;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_3486;
import net.minecraft.class_3609;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.fluid.CDPFluidReactions;

@Mixin(class_2404.class)
public abstract class LiquidBlockMixin {
    @Shadow
    @Final
    protected class_3609 field_11279;

    @Inject(
            method = "method_10316",
            at = @At("HEAD"),
            cancellable = true
    )
    private void createDragonsPlus$handleLavaReaction(class_1937 level, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // Only fluids in the lava tag react here. Every other fluid keeps the
        // original behaviour.
        if (!this.field_11279.method_15791(class_3486.field_15518)) {
            return;
        }
        // Every value of class_2350 is checked, with none skipped, and the order decides which
        // reaction wins when several neighbours match.
        for (var direction : class_2350.values()) {
            var reaction = CDPFluidReactions.resultForFluid(level.method_8316(pos.method_10093(direction)).method_15772());
            if (reaction != null) {
                CDPFluidReactions.placeResult(level, pos, reaction);
                // Returning false ends the call straight after the reaction result is placed.
                cir.setReturnValue(false);
                return;
            }
        }
    }

}
