// Stand-in: fluid tank: eight buckets, exposed as FluidStorage.SIDED.
package com.zurrtum.create.content.fluids.tank;

import com.zurrtum.create.Create;
import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleVariantStorage;
import net.minecraft.*;

public class FluidTankBlockEntity extends SmartBlockEntity {
    public final SingleVariantStorage<FluidVariant> tank = new SingleVariantStorage<>() {
        @Override
        protected FluidVariant getBlankVariant() { return FluidVariant.blank(); }

        // Fixed at eight buckets here, while the real tank's capacity grows with the size of its
        // multiblock.
        @Override
        protected long getCapacity(FluidVariant variant) { return 8 * 81000; }
    };

    public FluidTankBlockEntity(class_2338 pos, class_2680 state) { super(Create.FLUID_TANK_TYPE, pos, state); }
}
