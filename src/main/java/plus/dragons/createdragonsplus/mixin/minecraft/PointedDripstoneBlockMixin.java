/*
 * Lets dragon breath take part in three class_5689 methods. In method_32772 the value read from
 * class_3612.field_15908 is swapped for the dragon breath source. method_33273 answers true for
 * it, and method_75744 gives it its own drip particle. The first two apply only when the local
 * fluid is dragon breath and both config flags are on. The particle hook checks no config. Each
 * test compares with getSource(), so a flowing dragon breath fluid matches none of them.
 */
package plus.dragons.createdragonsplus.mixin.minecraft;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_11978;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3609;
import net.minecraft.class_3611;
import net.minecraft.class_5689;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.registry.CDPFluids;

@Mixin(class_5689.class)
public abstract class PointedDripstoneBlockMixin {
    @ModifyExpressionValue(
            method = "method_32772",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/class_3612;field_15908:Lnet/minecraft/class_3609;"
            )
    )
    private static class_3609 createDragonsPlus$recognizeDragonBreath(class_3609 original, @Local class_3611 fluid) {
        // Both flags must be on. With either one off, the original value is kept, and the config
        // is read only when the fluid is already dragon breath.
        if (fluid == CDPFluids.DRAGON_BREATH.getSource() && CDPConfig.features().dragonBreathFluid.get() && CDPConfig.features().dragonBreathFluidDripstoneDuplication.get()) {
            return CDPFluids.DRAGON_BREATH.getSource();
        } else {
            // Every other fluid keeps the field value the original expression read.
            return original;
        }
    }

    @Inject(
            method = "method_33273",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void createDragonsPlus$canFillDragonBreathCauldron(class_3611 fluid, CallbackInfoReturnable<Boolean> cir) {
        // The same three-part condition as the expression hook keeps the two answers in step.
        if (fluid == CDPFluids.DRAGON_BREATH.getSource() && CDPConfig.features().dragonBreathFluid.get() && CDPConfig.features().dragonBreathFluidDripstoneDuplication.get()) {
            cir.setReturnValue(true);
        }
    }

    @Inject(
            method = "method_75744",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void createDragonsPlus$dragonBreathDripParticle(class_1937 level, class_3611 fluid, class_2338 pos, CallbackInfoReturnable<class_2394> cir) {
        if (fluid == CDPFluids.DRAGON_BREATH.getSource()) {
            // The particle is set whatever the config flags say, so dragon breath drips use it
            // even when duplication is turned off.
            cir.setReturnValue(class_11978.method_74410(class_2398.field_11216, 1));
        }
    }
}
