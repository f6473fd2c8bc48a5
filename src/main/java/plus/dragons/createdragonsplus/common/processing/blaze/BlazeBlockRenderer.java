package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.catnip.animation.LerpedFloat;
import com.zurrtum.create.catnip.math.AngleHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

/**
 * Animates a blaze block entity's head as a Blaze Burner's blaze turns.
 */
@Environment(EnvType.CLIENT)
public class BlazeBlockRenderer {
    /**
     * Turns the head toward the camera entity the short way round. Without a visible camera
     * entity the head keeps its angle.
     */
    public static void tickAnimation(BlazeBlockEntity blaze) {
        LerpedFloat headAngle = blaze.headAngle;
        class_1297 entity = class_310.method_1551().method_1560();
        if (entity != null && !entity.method_5767()) {
            class_243 cameraPos = entity.method_73189();
            var pos = blaze.method_11016();
            double dx = cameraPos.field_1352 - (pos.method_10263() + .5);
            double dz = cameraPos.field_1350 - (pos.method_10260() + .5);
            float target = AngleHelper.deg(-class_3532.method_15349(dz, dx)) - 90;
            headAngle.chase(headAngle.getValue() + AngleHelper.getShortestAngleDiff(headAngle.getValue(), target), .25f, LerpedFloat.Chaser.exp(5));
        }
        headAngle.tickChaser();
    }
}
