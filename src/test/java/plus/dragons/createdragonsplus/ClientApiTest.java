/*
 * Checks client-side blaze burner behaviour against the shared TestHost: the startup report and a
 * fluid tint, the head angle that an E entity and a BlazeMovementBehaviour turn toward a
 * positioned v, which particles a moving burner emits at each heat level, and how behaviour
 * lookups go through a registered provider. B and E are minimal subclasses, so a BlazeBlock state
 * and a BlazeBlockEntity can be built without a full world. The static b is created when the class
 * loads and supplies the block state for every context and entity here.
 */
package plus.dragons.createdragonsplus;

import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.TestHost.*;

import com.zurrtum.create.api.behaviour.BlockEntityBehaviour;
import com.zurrtum.create.catnip.animation.LerpedFloat;
import com.zurrtum.create.client.*;
import com.zurrtum.create.client.flywheel.api.visualization.VisualizationManager;
import com.zurrtum.create.content.contraptions.behaviour.MovementContext;
import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;
import com.zurrtum.create.foundation.blockEntity.behaviour.BehaviourType;
import net.minecraft.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import plus.dragons.createdragonsplus.client.processing.blaze.*;
import plus.dragons.createdragonsplus.common.processing.blaze.*;

class ClientApiTest {
    /**
     * Puts the BlazeBlock interface on a BlazeBurnerBlock, so one block can be passed both to
     * BlazeRenderModels.register and into movement contexts.
     */
    static class B extends BlazeBurnerBlock implements BlazeBlock {
        B() { super(class_4970.class_2251.method_9637()); }
    }

    /**
     * Built with a null type at the origin from b's default state. addBehaviours adds nothing, so
     * any behaviour found on it has to come from somewhere else; provider asserts that none is
     * found.
     */
    static class E extends BlazeBlockEntity {
        E() { super(null, new class_2338(0, 0, 0), b.method_9564()); }
        public void addBehaviours(java.util.List l) {}
    }

    static B b = new B();

    /**
     * The report is matched by substring, so every count in it must be updated whenever
     * registrations change. The tint 0xffb02e26 is the 0xB02E26 that FluidsTest expects at variant
     * index 14, with the alpha byte ff.
     */
    @Test void clientStart() {
        assertTrue(host().report().toString().contains("34 fluid render handlers (17 distinct), 34 layers, 34 fluid configs, 2 packages, "
                + "2 riggings [create:item/package/rigging_12x10], ponder [create_dragons_plus create_dragons_plus:fluid_hatch]"));
        assertEquals(0xffb02e26, net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry.INSTANCE.handlers.get(plus.dragons.createdragonsplus.registry.CDPFluids.DYES_BY_VARIANT.get(id("red")).getFlowing()).tint);
    }

    @Test void blaze() {
        // v is placed at x=10.5 for one tick of m and then moved to z=10.5. The later ticks give
        // e's lerped head angle time to settle at -180, within 1.
        host(); var l = new class_1937(true); var e = new E(); var v = new class_1297(l); var g = AllPartialModels.PACKAGES.get(CreateDragonsPlus.id("rare_blaze_package"));
        var m = new BlazeMovementBehaviour(); var r = BlazeMovementRenderBehaviour.attachTo(m);
        var c = new MovementContext(l, b.method_9564(), null, null, new MovementContext.Contraption());
        c.contraption.entity = new MovementContext.ContraptionEntity(); c.position = new class_243(.5, 0, .5);
        e.method_31662(l); class_310.method_1551().field_1719 = v;
        BlazeRenderModels.register(b, BlazeRenderModelProvider.goggles(x -> g));
        v.method_5814(10.5, 0, .5); m.tick(c); v.method_5814(.5, 0, 10.5);
        // e ticks after every one of the 60 iterations, but m only ticks in the first 10, so e
        // keeps lerping after the contraption stops updating.
        for (int i = 0; i < 60; i++, e.tick()) if (i < 10) m.tick(c);
        assertEquals(-180, e.headAngle.getValue(), 1);
        var d = ((BlazeMovementRenderBehaviour.BlazeMovementState) r.getRenderState(null, null, c, null, null)).data;
        assertEquals(-2.356, d.horizontalAngle, .01);
        assertEquals(g, d.goggles.model());
        // A split length of 2 means the message appeared once, so a behaviour that was never
        // passed to attachTo warns once over two ticks, not on every tick.
        assertEquals(2, log(() -> { var w = new BlazeMovementBehaviour(); w.tick(c); w.tick(c); }).split("no client render attachment").length);
    }

    /**
     * While VisualizationManager.backendOn is set, e.tick leaves headAngle at 0 even though v is
     * placed off-axis. The flag is static and is cleared in finally so that it cannot leak into
     * other tests.
     */
    @Test void blazeRules() {
        host(); var l = new class_1937(true); var e = new E(); var v = new class_1297(l); var m = new BlazeMovementBehaviour(); BlazeMovementRenderBehaviour.attachTo(m);
        e.method_31662(l); class_310.method_1551().field_1719 = v; v.method_5814(.5, 0, 10.5);
        VisualizationManager.backendOn = true;
        try { e.tick(); } finally { VisualizationManager.backendOn = false; }
        assertEquals(0, e.headAngle.getValue());
        // Every heat level gets a fresh context on the CarriageContraptionEntity k, moved by
        // relativeMotion (1,0,0) and ticked 99 times. The distinct particle effects it produced
        // are collected into s.
        var k = new MovementContext.Contraption(); k.entity = new com.zurrtum.create.content.trains.entity.CarriageContraptionEntity(); MovementContext c = null; var s = new ArrayList<>();
        for (var h : BlazeBurnerBlock.HeatLevel.values()) {
            l.particles.clear(); c = new MovementContext(l, b.method_9564().method_11657(BlazeBurnerBlock.HEAT_LEVEL, h), null, null, k);
            c.relativeMotion = c.position = new class_243(1, 0, 0);
            for (int i = 0; i < 99; i++) m.tick(c);
            s.add(new HashSet<>(l.particles.stream().map(q -> q.effect()).toList()));
        }
        var o = class_2398.field_11237; var f = class_2398.field_11240;
        // Expected sets, in HeatLevel.values() order: none at the first level, then o alone, o
        // with f twice, and finally o with field_22246.
        assertEquals(List.of(Set.of(), Set.of(o), Set.of(o, f), Set.of(o, f), Set.of(o, class_2398.field_22246)), s);
        // c is the context of the last heat level. Its temporaryData is the LerpedFloat the
        // behaviour keeps between ticks, and it ends at -90.
        assertEquals(-90, ((LerpedFloat) c.temporaryData).getValue());
    }

    /**
     * The provider, registered for b, returns x for any type. The plain class_2586 o gets x back
     * for t, while e, a BlazeBlockEntity with the same state, gets null.
     */
    @Test void provider() {
        var l = level(); var x = new BlockEntityBehaviour(null) { public BehaviourType getType() { return null; } }; var t = new BehaviourType();
        plus.dragons.createdragonsplus.common.registry.CDPCapabilities.BEHAVIOUR_PROVIDER.registerForBlocks((w, q, s, o, c) -> new plus.dragons.createdragonsplus.common.behaviours.BehaviourProvider() {
            public BlockEntityBehaviour getBehaviour(BehaviourType y) { return x; }
        }, b);
        var e = new E(); var o = new class_2586(null, null, b.method_9564());
        e.method_31662(l); o.method_31662(l);
        assertSame(x, BlockEntityBehaviour.get(o, t));
        assertNull(BlockEntityBehaviour.get(e, t));
    }
}
