/*
 * Works out and places what a dragon breath or dye fluid turns into when it touches a fluid in the
 * tag both reactAt and reaction test. reactAt only checks the neighbours and places a given state;
 * reaction and resultForFluid choose that state from a fluid pair. Dragon breath always yields one
 * fixed block state, and a dye fluid yields its variant's concrete or cobblestone. Fluids are
 * identified by comparing against both the source and flowing forms registered in CDPFluids.
 */
package plus.dragons.createdragonsplus.fluid;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3486;
import net.minecraft.class_3611;
import net.minecraft.class_7923;

import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;
import plus.dragons.createdragonsplus.registry.CDPFluids;

public final class CDPFluidReactions {
    private CDPFluidReactions() {
    }

    public static boolean reactAt(class_1937 level, class_2338 pos, class_2680 result) {
        // Tries all six directions and stops at the first tagged neighbour, so the result is
        // placed at most once per call.
        for (var direction : class_2350.values()) {
            if (level.method_8316(pos.method_10093(direction)).method_15767(class_3486.field_15518)) {
                placeResult(level, pos, result);
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to cobblestone when colored output is turned off, or when the
     * variant's concrete id resolves to air.
     */
    public static class_2680 resultFor(DyeVariant variant) {
        if (!CDPConfig.features().dyeFluidsLavaInteractionGenerateColoredConcrete.get()) {
            return class_2246.field_10445.method_9564();
        }
        var block = class_7923.field_41175.method_63535(variant.concreteBlockId());
        return block == class_2246.field_10124 ? class_2246.field_10445.method_9564() : block.method_9564();
    }

    /**
     * Order does not matter, but if both fluids carry the tag the first branch wins and the result
     * comes from second. Null means neither carries the tag, or the other fluid is not a mod
     * fluid.
     */
    public static class_2680 reaction(class_3611 first, class_3611 second) {
        if (first.method_15791(class_3486.field_15518)) {
            return resultForFluid(second);
        }
        if (second.method_15791(class_3486.field_15518)) {
            return resultForFluid(first);
        }
        return null;
    }

    public static class_2680 resultForFluid(class_3611 fluid) {
        if (isDragonBreath(fluid)) {
            return class_2246.field_10471.method_9564();
        }
        var variant = dyeVariant(fluid);
        // Null passes through, so callers of reaction see null for non-mod fluids as well.
        return variant == null ? null : resultFor(variant);
    }

    public static DyeVariant dyeVariant(class_3611 fluid) {
        // Linear scan over every registered variant; variants without a fluid entry are skipped
        // rather than failing.
        for (var variant : DyeVariantRegistry.all()) {
            var entry = CDPFluids.DYES_BY_VARIANT.get(variant.id());
            if (entry != null && (fluid == entry.getSource() || fluid == entry.getFlowing())) {
                return variant;
            }
        }
        return null;
    }

    public static boolean isDragonBreath(class_3611 fluid) {
        return fluid == CDPFluids.DRAGON_BREATH.getSource() || fluid == CDPFluids.DRAGON_BREATH.getFlowing();
    }

    public static boolean isCDPFluid(class_3611 fluid) {
        return isDragonBreath(fluid) || dyeVariant(fluid) != null;
    }

    public static void placeResult(class_1937 level, class_2338 pos, class_2680 result) {
        // Overwrites whatever is at pos, including the reacting fluid itself.
        level.method_8501(pos, result);
        // Lava/fluid mixing effect (fizz sound and smoke)
        level.method_20290(1501, pos, 0);
    }
}
