package plus.dragons.createdragonsplus.mixin.minecraft;

import net.minecraft.class_1863;
import net.minecraft.class_5350;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import plus.dragons.createdragonsplus.common.recipe.UpdateRecipesEvent;
import plus.dragons.createdragonsplus.data.map.CDPColoringCatalysts;
import plus.dragons.createdragonsplus.registry.CDPItemAttributes;

@Mixin(class_5350.class)
public abstract class ReloadableServerResourcesMixin {
    @Shadow
    @Final
    private class_1863 field_25337;

    /**
     * TAIL injects before the final return only, so an early return in the target would skip all
     * three calls. The calls always run in the order shown.
     */
    @Inject(
            method = "method_61248",
            at = @At("TAIL")
    )
    private void createDragonsPlus$afterStaticTagsUpdated(CallbackInfo ci) {
        CDPColoringCatalysts.applyAfterTags();
        UpdateRecipesEvent.fire(this.field_25337);
        CDPItemAttributes.recreateCache();
    }
}
