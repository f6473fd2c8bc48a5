/*
 * Lets Create's VanillaFluidTargets treat the dragon breath cauldron as a fluid source without a
 * fluid capability. canProvideFluidWithoutCapability answers true for that block, and drainBlock
 * yields one bucket of dragon breath only from a full cauldron. Both hooks run at HEAD and cancel
 * only for that block, so every other state falls through to the original code. With simulate set,
 * the world is left unchanged, so a caller can check the result before it drains.
 */
package plus.dragons.createdragonsplus.mixin.create;

import com.zurrtum.create.content.fluids.pipes.VanillaFluidTargets;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.fluid.DragonBreathCauldronBlock;
import plus.dragons.createdragonsplus.registry.CDPBlocks;
import plus.dragons.createdragonsplus.registry.CDPFluids;

@Mixin(VanillaFluidTargets.class)
public abstract class VanillaFluidTargetsMixin {
    /**
     * {@link VanillaFluidTargets#canProvideFluidWithoutCapability canProvideFluidWithoutCapability}
     * vanilla block compat extraction
     */
    @Inject(
            at = @At("HEAD"),
            method = "canProvideFluidWithoutCapability",
            cancellable = true
    )
    private static void createDragonsPlus$recognizeDragonBreathCauldron(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // Any fill level answers true here, so a partly filled cauldron is reported as a source
        // and drainBlock then hands back an empty stack for it.
        if (state.method_27852(CDPBlocks.DRAGON_BREATH_CAULDRON.get())) {
            cir.setReturnValue(true);
        }
    }

    /**
     * {@link VanillaFluidTargets#drainBlock drainBlock} vanilla block compat extraction
     */
    @Inject(
            at = @At("HEAD"),
            method = "drainBlock",
            cancellable = true
    )
    private static void createDragonsPlus$drainDragonBreathCauldron(class_1937 world, class_2338 pos, class_2680 state, boolean simulate, CallbackInfoReturnable<FluidStack> cir) {
        if (!state.method_27852(CDPBlocks.DRAGON_BREATH_CAULDRON.get())) {
            return;
        }
        // Draining is all or nothing: any level other than MAX_LEVEL gives FluidStack.EMPTY rather
        // than a partial amount.
        if (state.method_11654(DragonBreathCauldronBlock.LEVEL) != DragonBreathCauldronBlock.MAX_LEVEL) {
            cir.setReturnValue(FluidStack.EMPTY);
            return;
        }
        // A simulated drain returns the same stack as a real one but leaves the block in place.
        if (!simulate) {
            world.method_8652(pos, class_2246.field_10593.method_9564(), 3);
        }
        // Math.toIntExact turns the long bucket amount into the int the stack takes, and it would
        // throw ArithmeticException rather than wrap if the amount did not fit.
        cir.setReturnValue(new FluidStack(CDPFluids.DRAGON_BREATH.getSource(), Math.toIntExact(FluidConstants.BUCKET)));
    }
}
