/*
 * Lets code ask an air current for its segment at an offset along it.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan;

import org.jetbrains.annotations.Nullable;

public interface AirCurrentAccess {
    @Nullable
    AirCurrentSegmentAccess createDragonsPlus$getSegmentAt(float offset);
}
