/*
 * Holds the fluid hatch block entity type, which is exposed through a registry entry whose
 * supplier reads a field that register fills in.
 */
package plus.dragons.createdragonsplus.registry;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPRegistryEntry;
import plus.dragons.createdragonsplus.fluid.hatch.FluidHatchBlockEntity;

public final class CDPBlockEntities {
    private static class_2591<FluidHatchBlockEntity> fluidHatch;
    public static final CDPRegistryEntry<class_2591<FluidHatchBlockEntity>> FLUID_HATCH =
            new CDPRegistryEntry<>(CreateDragonsPlus.id("fluid_hatch"), () -> fluidHatch);

    private CDPBlockEntities() {
    }

    public static void register() {
        // The type is built against the fluid hatch block, so CDPBlocks.register must run first;
        // before this line runs, the entry's supplier returns null.
        fluidHatch = class_2378.method_10230(
                class_7923.field_41181,
                FLUID_HATCH.getId(),
                FabricBlockEntityTypeBuilder.create(FluidHatchBlockEntity::new, CDPBlocks.FLUID_HATCH.get()).build()
        );
    }

}
