/*
 * Gives the mechanical mixer a fallback dye coloring recipe when Create finds none. This happens
 * only after getMatchingRecipes returns null and while the dyeFluids feature is on. Each
 * registered dye variant whose fluid is in the basin is paired with its COLORING fan type, and
 * each non-empty basin item is offered to that type's createMixingRecipe. The first recipe that
 * matchBasinRecipe accepts becomes the return value.
 */
package plus.dragons.createdragonsplus.mixin.create;

import com.zurrtum.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.zurrtum.create.content.processing.basin.BasinBlockEntity;
import com.zurrtum.create.content.processing.basin.BasinOperatingBlockEntity;

import java.util.Optional;

import net.minecraft.class_1860;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;
import plus.dragons.createdragonsplus.registry.CDPFanProcessingTypes;
import plus.dragons.createdragonsplus.registry.CDPFluids;

@Mixin(BasinOperatingBlockEntity.class)
public abstract class BasinOperatingBlockEntityMixin {
    @Shadow
    protected abstract Optional<BasinBlockEntity> getBasin();

    @Shadow
    protected abstract boolean matchBasinRecipe(class_1860<?> recipe);

    /**
     * Runs at return so Create's own match wins. A non-null result, any operator other than the
     * mixer, or the feature being off leaves the result unchanged.
     */
    @Inject(
            method = "getMatchingRecipes",
            at = @At("RETURN"),
            cancellable = true
    )
    private void createDragonsPlus$findDyeFluidMixingRecipe(CallbackInfoReturnable<class_1860<?>> cir) {
        //noinspection ConstantValue
        if (cir.getReturnValue() != null || !((Object) this instanceof MechanicalMixerBlockEntity) || !CDPConfig
                .features().dyeFluids.get()
        ) {
            return;
        }

        var optional = getBasin();
        if (optional.isEmpty()) {
            return;
        }
        var basin = optional.get();
        var world = basin.method_10997();
        if (world == null) {
            return;
        }
        // Variants are tried in the order DyeVariantRegistry.all() yields. A variant is skipped
        // when it lacks a fluid entry, has none of that fluid in the basin, or has no coloring
        // type.
        for (var variant : DyeVariantRegistry.all()) {
            var fluidEntry = CDPFluids.DYES_BY_VARIANT.get(variant.id());
            if (fluidEntry == null) {
                continue;
            }
            var fluids = basin.fluidCapability.count(stack -> stack.isOf(fluidEntry.getSource()));
            if (fluids.getAmount() <= 0) {
                continue;
            }

            var processingType = CDPFanProcessingTypes.COLORING.get(variant.id());
            if (processingType == null) {
                continue;
            }
            // Slots are scanned in order. With dye fluid present and items in slots 0 and 2, slot
            // 0 is tried first, and slot 2 only if slot 0's recipe is absent or does not match the
            // basin.
            for (int slot = 0; slot < basin.itemCapability.method_5439(); slot++) {
                var item = basin.itemCapability.method_5438(slot);
                if (item.method_7960()) {
                    continue;
                }
                var recipe = processingType.createMixingRecipe(item, world);
                if (recipe.isPresent() && matchBasinRecipe(recipe.get())) {
                    cir.setReturnValue(recipe.get());
                    return;
                }
            }
        }
    }
}
