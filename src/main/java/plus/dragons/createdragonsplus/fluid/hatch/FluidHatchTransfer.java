/*
 * Lets other blocks reach, through the hatch's back side, the fluid storage of the block the hatch
 * faces, as long as that block is not another hatch.
 */
package plus.dragons.createdragonsplus.fluid.hatch;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

import plus.dragons.createdragonsplus.registry.CDPBlocks;

public final class FluidHatchTransfer {
    private FluidHatchTransfer() {
    }

    public static void register() {
        // Exposes the fluid storage of the block the hatch faces, only from the hatch's back side
        FluidStorage.SIDED.registerForBlocks((level, pos, state, blockEntity, side) -> {
            class_2350 facing = state.method_11654(FluidHatchBlock.field_11177);
            // A null side means an unsided query, which is also allowed through.
            if (side != null && side != facing.method_10153()) {
                return null;
            }
            class_2338 targetPos = pos.method_10093(facing);
            class_2680 targetState = level.method_8320(targetPos);
            // Refusing a hatch as target stops the lookup from recursing along a line of hatches
            // that face each other.
            if (targetState.method_27852(CDPBlocks.FLUID_HATCH.get())) {
                return null;
            }
            return FluidStorage.SIDED.find(level, targetPos, targetState, level.method_8321(targetPos), facing.method_10153());
        }, CDPBlocks.FLUID_HATCH.get());
    }
}
