/*
 * Exposes one air current segment's processing type and end offset, plus the per-type particle
 * data kept for DynamicParticleFanProcessingType.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan;

import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;

import org.jetbrains.annotations.Nullable;

public interface AirCurrentSegmentAccess {
    /**
     * May be null; callers must check it before use.
     */
    @Nullable
    FanProcessingType createDragonsPlus$getType();

    int createDragonsPlus$getEndOffset();

    <T> @Nullable T createDragonsPlus$getParticleData(DynamicParticleFanProcessingType<T> type);

    <T> void createDragonsPlus$setParticleData(DynamicParticleFanProcessingType<T> type, @Nullable T data);
}
