/*
 * Holds a single swappable hook for client-only blaze animation and movement work; the default
 * instance answers false and does nothing, and install replaces it for every later reader of
 * INSTANCE.
 */
package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.content.contraptions.behaviour.MovementContext;

import java.util.Objects;

public class BlazeClientBridge {
    public static volatile BlazeClientBridge INSTANCE = new BlazeClientBridge();

    public static void install(BlazeClientBridge bridge) {
        // A null bridge fails here with the message naming it, so install never stores null.
        INSTANCE = Objects.requireNonNull(bridge, "bridge");
    }

    public boolean shouldTickAnimation(BlazeBlockEntity blaze) {
        return false;
    }

    public void tickAnimation(BlazeBlockEntity blaze) {
    }

    public void tickMovement(BlazeMovementBehaviour behaviour, MovementContext context) {
    }
}
