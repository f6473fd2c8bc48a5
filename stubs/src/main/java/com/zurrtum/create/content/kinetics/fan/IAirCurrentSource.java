// Stand-in: air current source (a fan).
package com.zurrtum.create.content.kinetics.fan;

import net.minecraft.*;

public interface IAirCurrentSource {
    AirCurrent getAirCurrent();

    class_1937 getAirCurrentWorld();

    class_2338 getAirCurrentPos();

    class_2350 getAirflowOriginSide();

    class_2350 getAirFlowDirection();

    float getMaxDistance();
}
