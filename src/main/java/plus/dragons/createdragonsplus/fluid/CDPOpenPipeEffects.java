/*
 * Registers Create open-pipe effect handlers for this mod's fluids, covering both source and
 * flowing forms of each. Every dye variant gets one shared handler that colors item entities and
 * living entities in the pipe's area through that variant's COLORING fan processing type, subject
 * to two config toggles. Dragon breath gets harmEntities instead. Both handlers return at once on
 * the client side.
 */
package plus.dragons.createdragonsplus.fluid;

import com.zurrtum.create.api.effect.OpenPipeEffectHandler;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_238;

import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;
import plus.dragons.createdragonsplus.registry.CDPFanProcessingTypes;
import plus.dragons.createdragonsplus.registry.CDPFluids;

public final class CDPOpenPipeEffects {
    private CDPOpenPipeEffects() {
    }

    public static void register() {
        for (var variant : DyeVariantRegistry.all()) {
            // Every registered variant needs an entry here, since unlike dyeVariant this loop does
            // no null check.
            var fluid = CDPFluids.DYES_BY_VARIANT.get(variant.id());
            // The stack argument is ignored; the variant captured here alone picks the coloring.
            OpenPipeEffectHandler handler = (level, area, stack) -> colorEntities(level, area, variant);
            OpenPipeEffectHandler.REGISTRY.register(fluid.getSource(), handler);
            OpenPipeEffectHandler.REGISTRY.register(fluid.getFlowing(), handler);
        }
        OpenPipeEffectHandler.REGISTRY.register(CDPFluids.DRAGON_BREATH.getSource(), CDPOpenPipeEffects::harmEntities);
        OpenPipeEffectHandler.REGISTRY.register(CDPFluids.DRAGON_BREATH.getFlowing(), CDPOpenPipeEffects::harmEntities);
    }

    private static void colorEntities(class_1937 level, class_238 area, DyeVariant variant) {
        if (level.method_8608()) {
            return;
        }
        boolean colorItems = CDPConfig.dyeFluid().dyeFluidOpenPipeColorsItems.get();
        boolean colorLiving = CDPConfig.dyeFluid().dyeFluidOpenPipeColorsLivingEntities.get();
        // With both toggles off there is nothing to color, so the entity query is skipped.
        if (!colorItems && !colorLiving) {
            return;
        }
        var type = CDPFanProcessingTypes.COLORING.get(variant.id());
        // A variant with no coloring type leaves entities untouched.
        if (type == null) {
            return;
        }
        // The predicate only admits the kinds whose toggle is on, so the branches below never see
        // a disabled kind.
        for (var entity : level.method_8333(null, area, candidate -> (colorItems && candidate instanceof class_1542)
                || (colorLiving && candidate instanceof class_1309))) {
            if (entity instanceof class_1542 item) {
                type.applyContactColoring(item, level);
            } else if (entity instanceof class_1309 living) {
                type.applyContactColoring(living, level);
            }
        }
    }

    /**
     * Runs on the server only, and only when the counter is a multiple of 5. Each pass applies an
     * effect with duration 1 and amplifier 1, with ambient, particles and icon all off, to
     * entities that potions affect.
     */
    private static void harmEntities(class_1937 level, class_238 area, FluidStack stack) {
        if (level.method_8608() || level.method_75260() % 5L != 0L) {
            return;
        }
        for (var entity : level.method_8390(class_1309.class, area, class_1309::method_6086)) {
            entity.method_6092(new class_1293(class_1294.field_5921, 1, 1, false, false, false));
        }
    }
}
