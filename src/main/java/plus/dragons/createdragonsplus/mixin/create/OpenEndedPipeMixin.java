/*
 * Handles an open ended pipe's output of this mod's fluids before Create does. At a position
 * passing the world's method_75728 check, the fluid is vaporized, dragon breath by the stack's
 * amount. Otherwise CDPFluidReactions.reaction is asked about the fluid already at outputPos, and
 * a non-null result is placed. Both paths report success; with no reaction, Create's own handling
 * continues.
 */
package plus.dragons.createdragonsplus.mixin.create;

import com.zurrtum.create.content.fluids.OpenEndedPipe;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import net.minecraft.class_12206;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.fluid.CDPFluidReactions;
import plus.dragons.createdragonsplus.fluid.DragonBreathVaporization;
import plus.dragons.createdragonsplus.fluid.DyeFluidVaporization;

@Mixin(OpenEndedPipe.class)
public abstract class OpenEndedPipeMixin {
    @Shadow
    private class_1937 world;
    @Shadow
    @Final
    private class_2338 outputPos;

    @Inject(
            method = "provideFluidToSpace",
            at = @At("HEAD"),
            cancellable = true
    )
    private void createDragonsPlus$handleCustomFluid(
            FluidStack fill,
            boolean simulate,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // A null world or an empty stack leaves the call entirely to Create.
        if (world == null || fill.isEmpty()) {
            return;
        }
        var fluid = fill.getFluid();
        if (!CDPFluidReactions.isCDPFluid(fluid)) {
            return;
        }

        if (world.method_75728().method_75697(class_12206.field_63755, outputPos)) {
            if (!simulate) {
                if (CDPFluidReactions.isDragonBreath(fluid)) {
                    // Unlike the filling hook, which passes a fixed bucket, this uses the amount
                    // actually offered.
                    DragonBreathVaporization.vaporize(world, outputPos, null, fill.getAmount());
                } else {
                    DyeFluidVaporization.vaporize(world, outputPos);
                }
            }
            cir.setReturnValue(true);
            return;
        }

        //TODO Optimize use of getFluidState(pos) ? Find another method ?
        var state = CDPFluidReactions.reaction(fluid, world.method_8316(outputPos).method_15772());
        // A null reaction returns without cancelling, so the original provideFluidToSpace runs.
        if (state != null) {
            if (!simulate) {
                CDPFluidReactions.placeResult(world, outputPos, state);
            }
            cir.setReturnValue(true);
        }
    }
}
