// Stand-in: fan processing type.
package com.zurrtum.create.content.kinetics.fan.processing;

import com.zurrtum.create.api.registry.CreateRegistries;
import java.util.*;

import net.minecraft.*;

public interface FanProcessingType {
    static FanProcessingType getAt(class_1937 level, class_2338 pos) {
        return java.util.stream.StreamSupport.stream(CreateRegistries.FAN_PROCESSING_TYPE.spliterator(), false).sorted(Comparator.comparingInt(FanProcessingType::getPriority).reversed())
                .filter(type -> type.isValidAt(level, pos)).findFirst().orElse(null);
    }

    boolean isValidAt(class_1937 level, class_2338 pos);

    int getPriority();

    boolean canProcess(class_1799 stack, class_1937 level);

    List<class_1799> process(class_1799 stack, class_1937 level);

    void spawnProcessingParticles(class_1937 level, class_243 pos);

    void morphAirFlow(AirFlowParticleAccess particleAccess, class_5819 random);

    void affectEntity(class_1297 entity, class_1937 level);

    interface AirFlowParticleAccess {
        void setColor(int color);

        void setAlpha(float alpha);

        void spawnExtraParticle(class_2394 options, float speedMultiplier);
    }
}
