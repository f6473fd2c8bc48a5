/*
 * Creates the mod's fan processing types as constants and puts them into Create's
 * FAN_PROCESSING_TYPE registry. The ending, freezing and sanding types are single objects. The
 * coloring types are built when the class loads, one per dye variant and in DyeVariantRegistry
 * order, into an unmodifiable map. register() runs once and skips later calls through its flag.
 */
package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.api.registry.CreateRegistries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.ColoringFanProcessingType;
import plus.dragons.createdragonsplus.common.kinetics.fan.ending.EndingFanProcessingType;
import plus.dragons.createdragonsplus.common.kinetics.fan.freezing.FreezingFanProcessingType;
import plus.dragons.createdragonsplus.common.kinetics.fan.sanding.SandingFanProcessingType;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;

public final class CDPFanProcessingTypes {
    public static final EndingFanProcessingType ENDING = new EndingFanProcessingType();
    public static final FreezingFanProcessingType FREEZING = new FreezingFanProcessingType();
    public static final SandingFanProcessingType SANDING = new SandingFanProcessingType();
    /**
     * One coloring type per dye variant, keyed by variant id.
     */
    public static final Map<class_2960, ColoringFanProcessingType> COLORING = createColoringTypes();
    private static boolean registered;

    private CDPFanProcessingTypes() {}

    /**
     * Coloring types get ids like coloring/minecraft/red.
     */
    public static void register() {
        // The flag makes a second call return before anything is registered again under the same
        // ids.
        if (registered) return;
        registered = true;
        class_2378.method_10230(CreateRegistries.FAN_PROCESSING_TYPE, CreateDragonsPlus.id("ending"), ENDING);
        class_2378.method_10230(CreateRegistries.FAN_PROCESSING_TYPE, CreateDragonsPlus.id("freezing"), FREEZING);
        class_2378.method_10230(CreateRegistries.FAN_PROCESSING_TYPE, CreateDragonsPlus.id("sanding"), SANDING);
        // For the variant minecraft:red, this registers the id coloring/minecraft/red in the mod's
        // namespace. The entries go in the map's order, so white comes first and black last.
        COLORING.forEach((id, type) -> class_2378.method_10230(CreateRegistries.FAN_PROCESSING_TYPE, CreateDragonsPlus.id("coloring/" + id.method_12836() + "/" + id.method_12832()), type));
    }

    private static Map<class_2960, ColoringFanProcessingType> createColoringTypes() {
        // The variants must exist before the map is built, whenever this class loads first.
        DyeVariantRegistry.bootstrap();
        var types = new LinkedHashMap<class_2960, ColoringFanProcessingType>();
        for (var variant : DyeVariantRegistry.all()) {
            types.put(variant.id(), new ColoringFanProcessingType(variant));
        }
        // The map cannot be modified, so the set of coloring types is fixed once the class has
        // loaded.
        return Collections.unmodifiableMap(types);
    }
}
