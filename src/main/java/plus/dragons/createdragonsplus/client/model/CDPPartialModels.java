/*
 * Adds two rare package items to Create's package and rigging partial-model maps, keyed by the
 * item id. Each package uses its own item model and a shared rigging model picked by its size.
 */
package plus.dragons.createdragonsplus.client.model;

import com.zurrtum.create.client.AllPartialModels;
import com.zurrtum.create.client.Create;
import com.zurrtum.create.client.flywheel.lib.model.baked.PartialModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

@Environment(EnvType.CLIENT)
public final class CDPPartialModels {

    private CDPPartialModels() {
    }

    public static void register() {
        registerRarePackage(CreateDragonsPlus.id("rare_blaze_package"), 12, 10);
        registerRarePackage(CreateDragonsPlus.id("rare_marble_gate_package"), 12, 10);
    }

    private static void registerRarePackage(class_2960 id, int width, int height) {
        // The package model comes from the id transformed by method_45138 with "item/".
        AllPartialModels.PACKAGES.put(id, PartialModel.of(id.method_45138("item/")));
        // Width 12 and height 10 give Create's "item/package/rigging_12x10".
        AllPartialModels.PACKAGE_RIGGING.put(
            id,
            PartialModel.of(Create.asResource("item/package/rigging_" + width + "x" + height))
        );
    }
}
