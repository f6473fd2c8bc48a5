/*
 * Carries what a blaze model choice needs: the block state, heat level and either a live block
 * entity or its stored data. Model providers receive it to pick goggles and hats.
 */
package plus.dragons.createdragonsplus.client.processing.blaze;

import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2487;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.common.processing.blaze.BlazeBlockEntity;

@Environment(EnvType.CLIENT)
public record BlazeRenderContext(
    class_2680 state,
    BlazeBurnerBlock.HeatLevel heatLevel,
    @Nullable BlazeBlockEntity blockEntity,
    @Nullable class_2487 blockEntityData) {

    /**
     * True whenever blockEntity is null, even if blockEntityData is present.
     */
    public boolean moving() {
        return blockEntity == null;
    }

    @Override
    public @Nullable BlazeBlockEntity blockEntity() {
        return this.blockEntity;
    }

    @Override
    public @Nullable class_2487 blockEntityData() {
        return this.blockEntityData;
    }
}
