package plus.dragons.createdragonsplus.common.kinetics.fan;

import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * A fan type whose particles use data read at its catalyst. The air current keeps the data per
 * segment; the data is null where no segment of this type covers the position.
 */
public interface DynamicParticleFanProcessingType<T> extends FanProcessingType {
    @Nullable
    T getParticleDataAt(class_1937 level, class_2338 pos);

    void spawnProcessingParticles(class_1937 level, class_243 pos, @Nullable T data);

    void morphAirFlow(FanProcessingType.AirFlowParticleAccess particleAccess, class_5819 random, @Nullable T data);

    @Override
    default void spawnProcessingParticles(class_1937 level, class_243 pos) {
        spawnProcessingParticles(level, pos, null);
    }

    @Override
    default void morphAirFlow(FanProcessingType.AirFlowParticleAccess particleAccess, class_5819 random) {
        morphAirFlow(particleAccess, random, null);
    }
}
