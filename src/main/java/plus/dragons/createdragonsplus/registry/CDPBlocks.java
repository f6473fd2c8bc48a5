/*
 * Creates and registers liquid blocks for every dye variant and for dragon breath, plus a dragon
 * breath cauldron and a fluid hatch. Each liquid block is linked back to its fluid entry. The
 * blocks live in private fields read by registry entries, so those entries hold null until
 * register runs. register needs CDPFluids to already hold an entry for each dye variant and for
 * dragon breath.
 */
package plus.dragons.createdragonsplus.registry;

import java.util.function.Function;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPRegistryEntry;
import plus.dragons.createdragonsplus.fluid.DragonBreathCauldronBlock;
import plus.dragons.createdragonsplus.fluid.DragonBreathLiquidBlock;
import plus.dragons.createdragonsplus.fluid.DyeLiquidBlock;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;
import plus.dragons.createdragonsplus.fluid.hatch.FluidHatchBlock;

public final class CDPBlocks {
    private static final class_2960 FLUID_HATCH_ID = CreateDragonsPlus.id("fluid_hatch");
    private static FluidHatchBlock fluidHatch;
    private static DragonBreathCauldronBlock dragonBreathCauldron;

    public static final CDPRegistryEntry<FluidHatchBlock> FLUID_HATCH = new CDPRegistryEntry<>(FLUID_HATCH_ID, () -> fluidHatch);
    public static final CDPRegistryEntry<DragonBreathCauldronBlock> DRAGON_BREATH_CAULDRON =
            new CDPRegistryEntry<>(CreateDragonsPlus.id("dragon_breath_cauldron"), () -> dragonBreathCauldron);
    private static boolean registered = false;

    private CDPBlocks() {
    }

    public static void register() {
        // Repeated calls return early, so no block id is registered a second time.
        if (registered) {
            return;
        }
        registered = true;

        for (var variant : DyeVariantRegistry.all()) {
            // The fluid entry is found by variant id; a variant missing from DYES_BY_VARIANT gives
            // null and fails on getId.
            var fluidEntry = CDPFluids.DYES_BY_VARIANT.get(variant.id());
            var block = register(fluidEntry.getId(),
                    properties -> new DyeLiquidBlock(variant, fluidEntry.getSource(), properties),
                    class_4970.class_2251.method_9630(class_2246.field_10382).method_31710(class_3620.field_16019));
            // Stores the new block in the fluid entry, linking that fluid to the block just
            // registered.
            CDPFluids.internal(fluidEntry).block = block;
        }

        var dragonBreathFluid = CDPFluids.DRAGON_BREATH;
        // Every block state gives off light level 15.
        var dragonBreathBlock = register(dragonBreathFluid.getId(),
                properties -> new DragonBreathLiquidBlock(dragonBreathFluid.getSource(), properties),
                class_4970.class_2251.method_9630(class_2246.field_10382)
                        .method_31710(class_3620.field_16014)
                        .method_9631(state -> 15));
        CDPFluids.internal(dragonBreathFluid).block = dragonBreathBlock;

        // The cauldron copies the settings of class_2246.field_10593 and overrides only the map
        // color.
        dragonBreathCauldron = register(DRAGON_BREATH_CAULDRON.getId(),
                DragonBreathCauldronBlock::new,
                class_4970.class_2251.method_9630(class_2246.field_10593).method_31710(class_3620.field_16014));

        fluidHatch = register(FLUID_HATCH_ID,
                FluidHatchBlock::new,
                class_4970.class_2251.method_9630(class_2246.field_27119)
                        .method_31710(class_3620.field_15978)
                        .method_22488());
    }

    /**
     * The registry key is built first and given to the properties through method_63500 before the
     * factory runs. The block is therefore constructed with properties that already carry the key
     * it is then registered under.
     */
    private static <T extends class_2248> T register(class_2960 id,
                                                     Function<class_4970.class_2251, T> factory,
                                                     class_4970.class_2251 properties) {
        var key = class_5321.method_29179(class_7924.field_41254, id);
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(properties.method_63500(key)));
    }

}
