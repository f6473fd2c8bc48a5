/*
 * Client-side rendering for a blaze moving on a contraption, bound to its BlazeMovementBehaviour
 * through attachTo. Each tick emits particles and eases a head angle, kept as a LerpedFloat in
 * context.temporaryData, toward a target angle. getRenderState later reads that same angle with
 * partial ticks to build BlazeBurnerRenderData, which BlazeMovementState draws. A heat level of
 * NONE skips both ticking and rendering.
 */
package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.catnip.animation.LerpedFloat;
import com.zurrtum.create.catnip.math.AngleHelper;
import com.zurrtum.create.catnip.math.VecHelper;
import com.zurrtum.create.client.api.behaviour.movement.MovementRenderBehaviour;
import com.zurrtum.create.client.api.behaviour.movement.MovementRenderState;
import com.zurrtum.create.client.catnip.animation.AnimationTickHolder;
import com.zurrtum.create.client.content.processing.burner.BlazeBurnerRenderer;
import com.zurrtum.create.client.foundation.virtualWorld.VirtualRenderWorld;
import com.zurrtum.create.content.contraptions.behaviour.MovementContext;
import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;
import com.zurrtum.create.content.trains.entity.CarriageContraptionEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5819;

import org.joml.Matrix4f;

import plus.dragons.createdragonsplus.client.processing.blaze.BlazeRenderContext;
import plus.dragons.createdragonsplus.client.processing.blaze.BlazeRenderModels;

@Environment(EnvType.CLIENT)
public class BlazeMovementRenderBehaviour implements MovementRenderBehaviour {
    /**
     * Binds a fresh default instance.
     */
    public static BlazeMovementRenderBehaviour attachTo(BlazeMovementBehaviour behaviour) {
        return attachTo(behaviour, new BlazeMovementRenderBehaviour());
    }

    /**
     * Re-attaching the same instance is allowed and returns it; attaching a different one after
     * one is set throws, so a behaviour keeps one render attachment.
     */
    public static <T extends BlazeMovementRenderBehaviour> T attachTo(BlazeMovementBehaviour behaviour, T attachRender) {
        if (behaviour.attachRender != null && behaviour.attachRender != attachRender) {
            throw new IllegalStateException("Blaze movement behaviour already has a render attachment");
        }
        behaviour.attachRender = attachRender;
        return attachRender;
    }

    @Override
    public void tick(MovementContext context) {
        // Without heat or a position there is nothing to emit or turn.
        if (!shouldRender(context) || context.position == null)
            return;
        class_5819 r = context.world.method_8409();
        // p jitters the emission point around context.position using the 0.125 spread passed to
        // offsetRandomly, weighted by (1, 0, 1).
        class_243 p = context.position.method_1019(VecHelper.offsetRandomly(class_243.field_1353, r, 0.125f).method_18805(1, 0, 1));

        // This particle needs both r.method_43048(3) to return 0 and a motion length under 1/64,
        // i.e. 0.015625.
        if (r.method_43048(3) == 0)
            if (context.motion.method_1033() < 1 / 64f)
                context.world.method_8406(class_2398.field_11237, p.field_1352, p.field_1351, p.field_1350, 0, 0, 0);

        LerpedFloat headAngle = getHeadAngle(context);
        boolean moving = !class_3532.method_20390(context.relativeMotion.method_1033(), 0);
        // Targeting the current value plus getShortestAngleDiff keeps the chase relative to where
        // the head is now; speed 0.5 uses Chaser.EXP while moving and Chaser.exp(5) when still.
        headAngle.chase(headAngle.getValue() + AngleHelper.getShortestAngleDiff(headAngle.getValue(), getTargetAngle(context)), .5f, moving ? LerpedFloat.Chaser.EXP : LerpedFloat.Chaser.exp(5));
        headAngle.tickChaser();

        BlazeBurnerBlock.HeatLevel heat = BlazeBlock.getHeatLevelOf(context.state);
        // spawnParticles repeats the NONE and null-position checks, so it can also be called on
        // its own.
        spawnParticles(context, heat);
    }

    /**
     * Shared gate for tick and getRenderState: any heat other than NONE counts.
     */
    private boolean shouldRender(MovementContext context) {
        BlazeBurnerBlock.HeatLevel heat = BlazeBlock.getHeatLevelOf(context.state);
        return heat != BlazeBurnerBlock.HeatLevel.NONE;
    }

    private LerpedFloat getHeadAngle(MovementContext context) {
        // The angle is created on first use, or when temporaryData holds something else, starting
        // at the current target so its first value already matches it.
        if (!(context.temporaryData instanceof LerpedFloat)) {
            context.temporaryData = LerpedFloat.angular().startWithValue(getTargetAngle(context));
        }
        return (LerpedFloat) context.temporaryData;
    }

    private float getTargetAngle(MovementContext context) {
        // A moving carriage faces along relativeMotion, turned 180 degrees when its initial
        // orientation lies on the X axis.
        if (!class_3532.method_20390(context.relativeMotion.method_1033(), 0) &&
            context.contraption.entity instanceof CarriageContraptionEntity cce) {
            float angle = AngleHelper.deg(-class_3532.method_15349(context.relativeMotion.field_1352, context.relativeMotion.field_1350));
            return cce.getInitialOrientation().method_10166() == class_2350.class_2351.field_11048 ? angle + 180 : angle;
        }

        // Otherwise the head tracks the camera entity, mapped into contraption space by
        // reverseRotation; with none, the angle is 0.
        class_1297 entity = class_310.method_1551().method_1560();
        if (entity != null && !entity.method_5767() && context.position != null) {
            class_243 cameraPos = entity.method_73189();
            class_243 diff = context.contraption.entity.reverseRotation(cameraPos.method_1020(context.position), 1);
            // Here the arguments are (z, x) with a -90 shift, while the carriage branch passes (x,
            // z); changing one without the other rotates the head differently on carriages.
            return AngleHelper.deg(-class_3532.method_15349(diff.field_1350, diff.field_1352)) - 90;
        }

        return 0;
    }

    private void spawnParticles(MovementContext context, BlazeBurnerBlock.HeatLevel heat) {
        if (heat == BlazeBurnerBlock.HeatLevel.NONE || context.position == null)
            return;
        class_5819 r = context.world.method_8409();
        // Only ticks where r.method_43048(4) returns 0 emit a flame particle.
        if (r.method_43048(4) != 0)
            return;
        // The offset starts from offsetRandomly with 0.5, weighted (1, 0.25, 1), is combined with
        // the factor .5 + r.method_43058() * .25, and is lifted 0.5 on y.
        class_243 pos = context.position.method_1019(VecHelper.offsetRandomly(class_243.field_1353, r, .5f).method_18805(1, .25, 1).method_1029()
            .method_1021(.5 + r.method_43058() * .25)).method_1031(0, .5, 0);
        // yMotion is r.method_43058() times 0.0125, that is .25 / 20.
        double yMotion = r.method_43058() * (.25f / 20);
        // Heat passing isAtLeast(SEETHING) emits field_22246, other heat passing isAtLeast(FADING)
        // emits field_11240, and anything lower emits nothing.
        if (heat.isAtLeast(BlazeBurnerBlock.HeatLevel.SEETHING))
            context.world.method_8406(class_2398.field_22246, pos.field_1352, pos.field_1351, pos.field_1350, 0, yMotion, 0);
        else if (heat.isAtLeast(BlazeBurnerBlock.HeatLevel.FADING))
            context.world.method_8406(class_2398.field_11240, pos.field_1352, pos.field_1351, pos.field_1350, 0, yMotion, 0);
    }

    @Override
    public MovementRenderState getRenderState(class_243 cameraPos, class_327 font, MovementContext context, VirtualRenderWorld renderWorld, Matrix4f worldMatrix) {
        if (!shouldRender(context))
            return null;

        class_2680 state = context.state;
        BlazeBurnerBlock.HeatLevel heat = BlazeBlock.getHeatLevelOf(state);
        // Any heat failing isAtLeast(FADING) is drawn with the SMOULDERING look.
        if(!heat.isAtLeast(BlazeBurnerBlock.HeatLevel.FADING)) heat = BlazeBurnerBlock.HeatLevel.SMOULDERING;

        // Uses the same LerpedFloat that tick advances, read at the frame's partial ticks and
        // converted from degrees to radians for the renderer.
        float yRot = AngleHelper.rad(getHeadAngle(context).getValue(AnimationTickHolder.getPartialTicks(context.world)));
        BlazeMovementState renderState = new BlazeMovementState(context.localPos);
        renderState.data = BlazeBurnerRenderer.getBlazeBurnerRenderData(context.world, state, heat, 0, yRot, false, false, null, context.hashCode());
        // The built data goes through BlazeRenderModels.apply with the state, the adjusted heat
        // and context.blockEntityData before it is returned.
        BlazeRenderModels.apply(renderState.data, new BlazeRenderContext(state, heat, null, context.blockEntityData));
        return renderState;
    }

    @Environment(EnvType.CLIENT)
    public static class BlazeMovementState extends MovementRenderState {
        public BlazeBurnerRenderer.BlazeBurnerRenderData data;

        public BlazeMovementState(class_2338 localPos) {
            super(localPos);
        }

        @Override
        public void render(class_4587 matrices, class_11659 queue) {
            data.render(matrices, queue);
        }
    }
}
