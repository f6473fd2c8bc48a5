// Stand-in: air flow particle: follows a fan current, looks like the type at its distance.
package com.zurrtum.create.client.infrastructure.particle;

import com.zurrtum.create.catnip.math.VecHelper;
import com.zurrtum.create.content.kinetics.fan.*;
import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;

import net.minecraft.*;

public class AirFlowParticle implements FanProcessingType.AirFlowParticleAccess {
    private final IAirCurrentSource source;
    private final class_1937 world;
    public class_243 pos;
    public int color;
    public float alpha;

    public AirFlowParticle(class_1937 world, IAirCurrentSource source, class_243 pos) {
        this.world = world;
        this.source = source;
        this.pos = pos;
    }

    /**
     * A missing current only skips the tick here, and no age is kept, whereas the library's
     * particle removes itself when its current is gone or its lifetime ends.
     */
    public void method_3070() {
        AirCurrent current = source.getAirCurrent();
        if (current == null || current.direction == null)
            return;
        double distance = VecHelper.alignedDistanceToFace(pos, source.getAirCurrentPos(), current.direction);
        FanProcessingType type = current.getTypeAt((float) distance);
        if (type != null)
            type.morphAirFlow(this, world.method_8409());
        pos = pos.method_1019(velocity());
    }

    private class_243 velocity() {
        AirCurrent c = source.getAirCurrent();
        return new class_243(c.direction.method_10148(), c.direction.method_10164(), c.direction.method_10165()).method_1021(c.pushing ? .25 : -.25);
    }

    @Override
    public void setColor(int color) { this.color = color; }

    @Override
    public void setAlpha(float alpha) { this.alpha = alpha; }

    @Override
    public void spawnExtraParticle(class_2394 options, float speedMultiplier) {
        class_243 v = velocity().method_1021(speedMultiplier);
        world.method_8406(options, pos.field_1352, pos.field_1351, pos.field_1350, v.field_1352, v.field_1351, v.field_1350);
    }
}
