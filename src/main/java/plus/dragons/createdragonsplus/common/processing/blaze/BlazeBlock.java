package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;

import net.minecraft.class_2680;

/**
 * Implemented by other mods' blaze blocks. A block that does not implement it is read as a Blaze
 * Burner.
 */
public interface BlazeBlock {
    default BlazeBurnerBlock.HeatLevel getHeatLevel(class_2680 state) {
        return BlazeBurnerBlock.getHeatLevelOf(state);
    }

    static BlazeBurnerBlock.HeatLevel getHeatLevelOf(class_2680 state) {
        return state.method_26204() instanceof BlazeBlock blaze ? blaze.getHeatLevel(state) : BlazeBurnerBlock.getHeatLevelOf(state);
    }
}
