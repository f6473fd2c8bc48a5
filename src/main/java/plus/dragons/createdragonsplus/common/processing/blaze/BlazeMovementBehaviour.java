/*
 * Movement behaviour for a blaze carried on a contraption: tick forwards client work to the
 * installed BlazeClientBridge, and invalidate works on the Conductor entry in context.data.
 */
package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.api.behaviour.movement.MovementBehaviour;
import com.zurrtum.create.content.contraptions.behaviour.MovementContext;

import net.minecraft.class_1799;

public class BlazeMovementBehaviour extends MovementBehaviour {
    @Override
    public class_1799 canBeDisabledVia(MovementContext context) {
        return null;
    }

    @Override
    public void tick(MovementContext context) {
        // The bridge is consulted only on the client; otherwise tick does nothing.
        if (context.world.method_8608()) {
            BlazeClientBridge.INSTANCE.tickMovement(this, context);
        }
    }

    @Override
    public void invalidate(MovementContext context) {
        context.data.method_10551("Conductor");
    }

    public boolean disableBlockEntityRendering() {
        // BlazeMovementRenderBehaviour.attachTo sets attachRender, so this turns true once a
        // render attachment exists.
        return attachRender != null;
    }
}
