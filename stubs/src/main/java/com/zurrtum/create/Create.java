// Stand-in for the common mod class: registers its own content and runs the registration plugins.
package com.zurrtum.create;

import com.zurrtum.create.api.registry.CreateRegisterPlugin;
import com.zurrtum.create.content.fluids.tank.FluidTankBlockEntity;
import com.zurrtum.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.zurrtum.create.content.processing.basin.BasinBlockEntity;
import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;
import com.zurrtum.create.infrastructure.fluids.*;

import java.util.*;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.minecraft.*;

public final class Create {
    public static final FlowableFluid POTION = potion();
    public static class_2248 BLAZE_BURNER, BASIN, MECHANICAL_MIXER, FLUID_TANK;
    public static class_2591<BasinBlockEntity> BASIN_TYPE;
    public static class_2591<MechanicalMixerBlockEntity> MIXER_TYPE;
    public static class_2591<FluidTankBlockEntity> FLUID_TANK_TYPE;

    public static class_2960 asResource(String path) { return class_2960.method_60655("create", path); }

    public static void register(List<? extends CreateRegisterPlugin> plugins) {
        BLAZE_BURNER = reg(class_7923.field_41175, "blaze_burner", new BlazeBurnerBlock(class_4970.class_2251.method_9637()));
        BASIN = reg(class_7923.field_41175, "basin", new EntityBlock(() -> BASIN_TYPE));
        MECHANICAL_MIXER = reg(class_7923.field_41175, "mechanical_mixer", new EntityBlock(() -> MIXER_TYPE));
        FLUID_TANK = reg(class_7923.field_41175, "fluid_tank", new EntityBlock(() -> FLUID_TANK_TYPE));
        plugins.forEach(CreateRegisterPlugin::onBlockRegister);
        reg(class_7923.field_41173, "potion", POTION);
        plugins.forEach(CreateRegisterPlugin::onFluidRegister);
        BASIN_TYPE = reg(class_7923.field_41181, "basin", new class_2591<>(BasinBlockEntity::new, Set.of(BASIN)));
        MIXER_TYPE = reg(class_7923.field_41181, "mechanical_mixer", new class_2591<>(MechanicalMixerBlockEntity::new, Set.of(MECHANICAL_MIXER)));
        FLUID_TANK_TYPE = reg(class_7923.field_41181, "fluid_tank", new class_2591<>(FluidTankBlockEntity::new, Set.of(FLUID_TANK)));
        FluidStorage.SIDED.registerForBlockEntity((tank, side) -> tank.tank, FLUID_TANK_TYPE);
    }

    private static FlowableFluid potion() {
        var entry = new FluidEntry();
        return entry.still = entry.flowing = new FlowableFluid.Still(entry);
    }

    private static <V, T extends V> T reg(class_2378<V> registry, String id, T value) { return class_2378.method_10230(registry, asResource(id), value); }

    /**
     * Basin, mixer and fluid tank are plain blocks here that only create their block entity,
     * without the shapes, interaction or ticking of Create's own blocks.
     */
    private static class EntityBlock extends class_2248 implements class_2343 {
        private final Supplier<class_2591<?>> type;

        EntityBlock(Supplier<class_2591<?>> type) {
            super(class_4970.class_2251.method_9637());
            this.type = type;
        }

        @Override
        public class_2586 method_10123(class_2338 pos, class_2680 state) { return type.get().method_11032(pos, state); }
    }
}
