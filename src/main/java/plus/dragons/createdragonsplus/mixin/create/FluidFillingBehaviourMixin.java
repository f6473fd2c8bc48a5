/*
 * Makes fluid filling vaporize this mod's fluids at positions where the world's method_75728 check
 * with class_12206.field_63755 passes, alongside Create's own evaporation rule. At those positions
 * the evaporate local in tryDeposit is forced true. Just before the playEffect call, the deposit
 * is then cancelled with a successful result, and dragon breath or dye vaporization runs instead
 * unless simulating.
 */
package plus.dragons.createdragonsplus.mixin.create;

import com.zurrtum.create.content.fluids.transfer.FluidFillingBehaviour;

import net.minecraft.class_12206;
import net.minecraft.class_2338;
import net.minecraft.class_3611;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.fluid.CDPFluidReactions;
import plus.dragons.createdragonsplus.fluid.DragonBreathVaporization;
import plus.dragons.createdragonsplus.fluid.DyeFluidVaporization;
import plus.dragons.createdragonsplus.fluid.FluidUnits;

@Mixin(FluidFillingBehaviour.class)
public abstract class FluidFillingBehaviourMixin {

    /**
     * Runs when tryDeposit stores evaporate. An already true value, and any fluid not from this
     * mod, keep the original result.
     */
    @ModifyVariable(
            method = "tryDeposit",
            at = @At("STORE"),
            name = "evaporate"
    )
    private boolean createDragonsPlus$detectCustomVaporization(
            boolean evaporate, class_3611 fluid, class_2338 targetPos, boolean simulate
    ) {
        if (evaporate || !CDPFluidReactions.isCDPFluid(fluid)) {
            return evaporate;
        }
        var world = ((FluidFillingBehaviour) (Object) this).getLevel();
        return world.method_75728().method_75697(class_12206.field_63755, targetPos);
    }

    /**
     * Cancels at the playEffect call, so Create's effect and the rest of tryDeposit are skipped
     * for mod fluids at vaporizing positions. Other cases continue unchanged.
     */
    @Inject(
            method = "tryDeposit",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/zurrtum/create/content/fluids/transfer/FluidFillingBehaviour;playEffect(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_3611;Z)V"
            ),
            cancellable = true
    )
    private void createDragonsPlus$vaporizeCustomFluid(
            class_3611 fluid, class_2338 targetPos, boolean simulate, CallbackInfoReturnable<Boolean> cir
    ) {
        if (!CDPFluidReactions.isCDPFluid(fluid)) {
            return;
        }

        var world = ((FluidFillingBehaviour) (Object) this).getLevel();
        // Repeats the variable hook's world check, so both hooks agree on which positions
        // vaporize.
        if (!world.method_75728().method_75697(class_12206.field_63755, targetPos)) {
            return;
        }
        // Simulated deposits report success without any world changes.
        if (!simulate) {
            if (CDPFluidReactions.isDragonBreath(fluid)) {
                // A bucket fits in an int, so toIntExact cannot throw here.
                DragonBreathVaporization.vaporize(world, targetPos, null, Math.toIntExact(FluidUnits.BUCKET));
            } else {
                DyeFluidVaporization.vaporize(world, targetPos);
            }
        }
        // Makes tryDeposit return true without running the rest of its body.
        cir.setReturnValue(true);
    }
}
