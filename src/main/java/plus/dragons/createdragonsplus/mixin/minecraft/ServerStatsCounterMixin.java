package plus.dragons.createdragonsplus.mixin.minecraft;

import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_3442;
import net.minecraft.class_3445;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import plus.dragons.createdragonsplus.common.registry.CDPCriterions;

@Mixin(class_3442.class)
public abstract class ServerStatsCounterMixin {
    @Inject(
            method = "method_15023",
            at = @At("TAIL")
    )
    private void createDragonsPlus$triggerStatCriterion(class_1657 player, class_3445<?> stat, int value, CallbackInfo ci) {
        // Only server players reach the criterion, and other players are ignored.
        // The call runs after the original method body.
        if (player instanceof class_3222 serverPlayer) {
            CDPCriterions.onStatChanged(serverPlayer, stat, value);
        }
    }
}
