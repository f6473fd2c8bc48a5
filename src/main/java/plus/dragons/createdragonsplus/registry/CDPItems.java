/*
 * Registers the mod's four items and exposes each through a CDPRegistryEntry whose supplier reads
 * a static field at call time. register() fills those fields once, after CDPBlocks.register, and
 * its flag skips later calls. Each item goes through the generic helper, which builds the item's
 * registry key, sets it on the properties, builds the item from those properties and registers it.
 */
package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.content.logistics.box.PackageItem;
import com.zurrtum.create.content.logistics.box.PackageStyles.PackageStyle;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPRegistryEntry;

public final class CDPItems {
    /**
     * These stay null until register runs, and the entries below return them as is.
     */
    private static class_1747 fluidHatch;
    private static class_1792 blazeUpgradeSmithingTemplate;
    private static PackageItem rareBlazePackage;
    private static PackageItem rareMarbleGatePackage;

    /**
     * The supplier reads the static field every time it is called, so an entry returns whatever
     * register has stored, including null before then.
     */
    public static final CDPRegistryEntry<class_1747> FLUID_HATCH =
            new CDPRegistryEntry<>(CreateDragonsPlus.id("fluid_hatch"), () -> fluidHatch);
    public static final CDPRegistryEntry<class_1792> BLAZE_UPGRADE_SMITHING_TEMPLATE =
            new CDPRegistryEntry<>(CreateDragonsPlus.id("blaze_upgrade_smithing_template"), () -> blazeUpgradeSmithingTemplate);
    // The package ids are also the style keys CDPPartialModels puts the models under.
    public static final CDPRegistryEntry<PackageItem> RARE_BLAZE_PACKAGE =
            new CDPRegistryEntry<>(CreateDragonsPlus.id("rare_blaze_package"), () -> rareBlazePackage);
    public static final CDPRegistryEntry<PackageItem> RARE_MARBLE_GATE_PACKAGE =
            new CDPRegistryEntry<>(CreateDragonsPlus.id("rare_marble_gate_package"), () -> rareMarbleGatePackage);
    private static boolean registered;

    private CDPItems() {
    }

    /**
     * The flag stops a second call from registering the same ids twice.
     */
    public static void register() {
        if (registered) {
            return;
        }
        registered = true;
        // The block item needs the fluid hatch block, so CDPBlocks.register must already have run.
        fluidHatch = register(FLUID_HATCH.getId(), properties -> new class_1747(CDPBlocks.FLUID_HATCH.get(), properties),
                new class_1792.class_1793().method_63685());
        blazeUpgradeSmithingTemplate = register(BLAZE_UPGRADE_SMITHING_TEMPLATE.getId(), class_1792::new,
                new class_1792.class_1793());
        rareBlazePackage = register(RARE_BLAZE_PACKAGE.getId(), PackageItem.styled(rare("rare_blaze")),
                new class_1792.class_1793().method_7889(1));
        rareMarbleGatePackage = register(RARE_MARBLE_GATE_PACKAGE.getId(), PackageItem.styled(rare("rare_marble_gate")),
                new class_1792.class_1793().method_7889(1));
    }

    /**
     * A rare style's item id is its type with "_package" added; its size matches CDPPartialModels.
     */
    private static PackageStyle rare(String type) {
        // Only the type differs between the two rare styles; the mod id and the remaining
        // arguments are the same for both.
        return new PackageStyle(CreateDragonsPlus.ID, type, 12, 10, 21f, true);
    }

    private static <T extends class_1792> T register(class_2960 id,
                                                     Function<class_1792.class_1793, T> factory,
                                                     class_1792.class_1793 properties) {
        // The key is placed in the item registry under the entry's id.
        var key = class_5321.method_29179(class_7924.field_41197, id);
        // The key is set on the properties before the factory builds the item, so the item is
        // built with its key already present.
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(properties.method_63686(key)));
    }
}
