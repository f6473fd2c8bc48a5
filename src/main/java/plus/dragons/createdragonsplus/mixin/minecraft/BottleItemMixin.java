package plus.dragons.createdragonsplus.mixin.minecraft;

import net.minecraft.class_1295;
import net.minecraft.class_1754;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.registry.CDPAttachments;

@Mixin(class_1754.class)
public abstract class BottleItemMixin {
    @Inject(
            method = "method_7726",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void createDragonsPlus$acceptVaporizedDragonBreath(class_1295 cloud, CallbackInfoReturnable<Boolean> cir) {
        // getAttached gives null when the attachment is absent, and Boolean.TRUE.equals treats
        // that as false. A marked cloud is judged only by whether it is alive.
        if (Boolean.TRUE.equals(cloud.getAttached(CDPAttachments.DRAGON_BREATH_CLOUD))) {
            cir.setReturnValue(cloud.method_5805());
        }
    }
}
