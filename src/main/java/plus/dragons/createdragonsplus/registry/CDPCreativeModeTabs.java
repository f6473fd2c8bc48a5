/*
 * Registers one creative tab whose icon is the rare marble gate package and whose contents are
 * chosen each time the tab is built. Optional features add their items only when enabled in the
 * feature config. The two rare packages are always added with a given visibility setting.
 */
package plus.dragons.createdragonsplus.registry;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;

public final class CDPCreativeModeTabs {
    public static final class_5321<class_1761> BASE = class_5321.method_29179(
            class_7924.field_44688,
            CreateDragonsPlus.id("base")
    );

    private CDPCreativeModeTabs() {
    }

    public static void register() {
        class_2378.method_39197(class_7923.field_44687, BASE, class_1761.method_47307(null, -1)
                .method_47321(class_2561.method_43471("itemGroup.create_dragons_plus.base"))
                .method_47320(() -> new class_1799(CDPItems.RARE_MARBLE_GATE_PACKAGE.get()))
                .method_47317(CDPCreativeModeTabs::addItems)
                .method_47324());
    }

    private static void addItems(class_1761.class_8128 parameters, class_1761.class_7704 output) {
        if (CDPConfig.features().fluidHatch.get()) {
            output.method_45421(CDPItems.FLUID_HATCH.get());
        }
        if (CDPConfig.features().blazeUpgradeSmithingTemplate.get()) {
            output.method_45421(CDPItems.BLAZE_UPGRADE_SMITHING_TEMPLATE.get());
        }
        if (CDPConfig.features().dyeFluids.get()) {
            // Dye buckets follow DyeVariantRegistry order and skip unavailable variants. With dye
            // fluids enabled and two of three variants available, exactly two buckets are listed.
            for (var variant : DyeVariantRegistry.all()) {
                if (variant.isAvailable()) {
                    output.method_45421(CDPFluids.DYES_BY_VARIANT.get(variant.id()).getBucket());
                }
            }
        }
        if (CDPConfig.features().dragonBreathFluid.get()) {
            output.method_45421(CDPFluids.DRAGON_BREATH.getBucket());
        }
        // These two items ignore the config and are added with class_1761.class_7705.field_40193
        // as their visibility.
        output.method_45422(CDPItems.RARE_BLAZE_PACKAGE.get(), class_1761.class_7705.field_40193);
        output.method_45422(CDPItems.RARE_MARBLE_GATE_PACKAGE.get(), class_1761.class_7705.field_40193);
    }

}
