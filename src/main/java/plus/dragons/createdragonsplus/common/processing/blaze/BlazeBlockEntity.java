/*
 * A base block entity that carries a blaze head angle. On the client, each tick asks
 * BlazeClientBridge.INSTANCE whether to animate, and animates only when it agrees.
 */
package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.catnip.animation.LerpedFloat;
import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * Base of other mods' blaze block entities. On the client the head animation is ticked through
 * BlazeClientBridge.INSTANCE.
 */
public abstract class BlazeBlockEntity extends SmartBlockEntity {
    /**
     * Public so that client animation code can chase and tick this angle.
     */
    public final LerpedFloat headAngle = LerpedFloat.angular();

    protected BlazeBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void tick() {
        // Behaviours tick first; on the server nothing more happens.
        super.tick();
        var level = method_10997();
        // The level can be null before the block entity is placed.
        if (level != null && level.method_8608()) {
            var bridge = BlazeClientBridge.INSTANCE;
            if (bridge.shouldTickAnimation(this)) {
                bridge.tickAnimation(this);
            }
        }
    }
}
