// Stand-in: air current: segments of fan processing types and their effect on entities.
package com.zurrtum.create.content.kinetics.fan;

import com.zurrtum.create.catnip.math.VecHelper;
import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;

import java.util.*;

import net.minecraft.*;

public class AirCurrent {
    public final IAirCurrentSource source;
    public List<AirCurrentSegment> segments = new ArrayList<>();
    public class_2350 direction;
    public boolean pushing;
    public float maxDistance;

    public AirCurrent(IAirCurrentSource source) { this.source = source; }

    /**
     * Blocks in the way never shorten the current here: segments always cover offsets 1 to
     * maxDistance, while the library stops the current at obstructing blocks.
     */
    public void rebuild() {
        segments.clear();
        class_1937 world = source.getAirCurrentWorld();
        class_2338 start = source.getAirCurrentPos();
        direction = source.getAirflowOriginSide();
        pushing = source.getAirFlowDirection() == direction;
        int limit = (int) (maxDistance = source.getMaxDistance());
        AirCurrentSegment current = null;
        FanProcessingType type = null;
        for (int i = pushing ? 1 : limit; i >= 1 && i <= limit; i += pushing ? 1 : -1) {
            class_2338 currentPos = start.method_10079(direction, i);
            FanProcessingType found = FanProcessingType.getAt(world, currentPos);
            type = found == null ? type : found;
            if (current == null || current.type != type) {
                if (current != null)
                    current.endOffset = pushing ? i - 1 : i;
                segments.add(current = new AirCurrentSegment());
                current.type = type;
            }
        }
        if (current != null)
            current.endOffset = pushing ? limit : 0;
    }

    public FanProcessingType getTypeAt(float offset) {
        if (offset >= 0 && offset <= maxDistance)
            for (AirCurrentSegment segment : segments)
                if (pushing ? offset <= segment.endOffset : offset >= segment.endOffset)
                    return segment.type;
        return null;
    }

    /**
     * This method adds no push or pull of its own, whereas the library's current also moves
     * entities along its direction.
     */
    public void tickAffectedEntities(class_1937 world) {
        class_2338 start = source.getAirCurrentPos(), end = start.method_10079(direction, (int) maxDistance);
        class_238 bounds = new class_238(start.method_10263(), start.method_10264(), start.method_10260(), end.method_10263(), end.method_10264(), end.method_10260()).method_1014(1);
        for (class_1297 entity : world.method_8333(null, bounds, class_1297::method_5805)) {
            double entityDistance = VecHelper.alignedDistanceToFace(entity.method_73189(), start, direction);
            FanProcessingType processingType = getTypeAt((float) entityDistance);
            if (processingType == null)
                continue;
            if (!(entity instanceof class_1542 item)) {
                processingType.affectEntity(entity, world);
                continue;
            }
            processingType.spawnProcessingParticles(world, entity.method_73189());
            // Items are processed on the first tick they are hit, with none of the library's
            // processing time.
            List<class_1799> results = world.method_8608() || !processingType.canProcess(item.method_6983(), world) ? null : processingType.process(item.method_6983(), world);
            for (int i = 0; results != null && i < results.size(); i++)
                if (i == 0)
                    item.method_6979(results.getFirst());
                else
                    world.method_8649(new class_1542(world, item.method_23317(), item.method_23318(), item.method_23321(), results.get(i)));
        }
    }

    public static class AirCurrentSegment {
        private FanProcessingType type;
        private int endOffset;
    }
}
