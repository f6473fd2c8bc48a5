/*
 * Client implementation of the blaze bridge, installed through register. It ticks block animation
 * only when the level has no Flywheel visualization support. For blazes on contraptions it
 * forwards the movement tick to the attached render behaviour, and logs one warning per behaviour
 * instance that lacks one.
 */
package plus.dragons.createdragonsplus.client.processing.blaze;

import com.zurrtum.create.client.flywheel.api.visualization.VisualizationManager;
import com.zurrtum.create.content.contraptions.behaviour.MovementContext;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.common.processing.blaze.BlazeBlockEntity;
import plus.dragons.createdragonsplus.common.processing.blaze.BlazeBlockRenderer;
import plus.dragons.createdragonsplus.common.processing.blaze.BlazeClientBridge;
import plus.dragons.createdragonsplus.common.processing.blaze.BlazeMovementBehaviour;
import plus.dragons.createdragonsplus.common.processing.blaze.BlazeMovementRenderBehaviour;

@Environment(EnvType.CLIENT)
public final class BlazeClientHandler extends BlazeClientBridge {
    /**
     * Identity-based, so each behaviour object is warned about once, whatever its equals says; the
     * set is never cleared.
     */
    private final Set<BlazeMovementBehaviour> warnedMissingRender = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Hands a fresh handler to the inherited install, so the bridge calls land on this class.
     */
    public static void register() {
        install(new BlazeClientHandler());
    }

    @Override
    public boolean shouldTickAnimation(BlazeBlockEntity blockEntity) {
        // Returns true only when the level cannot use visualization, so the animation is ticked
        // here only in that case.
        return !VisualizationManager.supportsVisualization(blockEntity.method_10997());
    }

    @Override
    public void tickAnimation(BlazeBlockEntity blockEntity) {
        BlazeBlockRenderer.tickAnimation(blockEntity);
    }

    @Override
    public void tickMovement(BlazeMovementBehaviour behaviour, MovementContext context) {
        // Only a BlazeMovementRenderBehaviour attachment is ticked; a null or other attachment
        // falls through to the warning path.
        if (behaviour.attachRender instanceof BlazeMovementRenderBehaviour render) {
            render.tick(context);
        } else if (warnedMissingRender.add(behaviour)) {
            CreateDragonsPlus.LOGGER.warn(
                "BlazeMovementBehaviour has no client render attachment; using fallback rendering"
            );
        }
    }
}
