/*
 * Compares fluid placement in h, whose method_75728 value field_63755 is set to true, with l,
 * where it is left alone. Buckets used by p, spouts built from FluidFillingBehaviour, and
 * open-ended pipes all drop fluid at U. In h this produces particles, level events or a class_1295
 * cloud instead of a block. Fields are per instance, so every test gets fresh levels and a fresh
 * p. Further tests cover pipe coloring of entities, filling field_8469 near a cloud, and block
 * reactions.
 */
package plus.dragons.createdragonsplus;

import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.registry.CDPFluids.*;

import com.zurrtum.create.content.fluids.OpenEndedPipe;
import com.zurrtum.create.content.fluids.transfer.FluidFillingBehaviour;
import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;
import com.zurrtum.create.infrastructure.fluids.FluidStack;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import plus.dragons.createdragonsplus.config.CDPConfig;

class EvaporationTest {
    /**
     * Amount used for a full pour. Half of it gives a cloud of half the radius and half the
     * duration in spoutsAndPipes.
     */
    int B = 81000;
    class_2338 U = new class_2338(0, 1, 0);
    class_3218 l = TestHost.level(), h = TestHost.level();
    class_1657 p = new class_1657(h);
    class_3611 db = DRAGON_BREATH.getSource(), red = dye("red"), blue = dye("blue");
    { h.method_75728().set(class_12206.field_63755, true); }

    class_3611 dye(String c) { return DYES_BY_VARIANT.get(class_2960.method_60656(c)).getSource(); }
    /**
     * Fills through an OpenEndedPipe one block above U facing field_11033, so the fluid lands at
     * U. With s true, no cloud appears (spoutsAndPipes).
     */
    boolean pour(class_1937 w, class_3611 f, int a, boolean s) { return new OpenEndedPipe(w, U.method_10084(), class_2350.field_11033).fill(new FluidStack(f, a), s); }
    /**
     * Calls method_7731 as p at U on the class_1755 that f.method_15774 returns.
     */
    boolean use(class_3611 f, class_1937 w) { return ((class_1755) f.method_15774()).method_7731(p, w, U, null); }
    /**
     * The entity most recently added to h. Callers rely on the cloud being the last entity added.
     */
    class_1295 cloud() { return (class_1295) h.entities.getLast(); }
    /**
     * A bare SmartBlockEntity at U, joined to w, which exists only to host the
     * FluidFillingBehaviour.
     */
    FluidFillingBehaviour fill(class_1937 w) { return new FluidFillingBehaviour(new SmartBlockEntity(null, U, null) { { method_31662(w); } public void addBehaviours(java.util.List b) {} }); }
    String id(class_1937 w) { return class_7923.field_41175.method_10221(w.method_8320(U).method_26204()).method_12832(); }

    /**
     * In h, red gives 8 particles, and dragon breath leaves air and a cloud owned by p with radius
     * 2 and duration 200. In l, red places red_dye.
     */
    @Test void buckets() {
        assertTrue(use(red, h) && h.particles.size() == 8 && use(db, h) && id(h).equals("air"));
        assertTrue(cloud().owner == p && cloud().radius == 2 && cloud().duration == 200);
        assertTrue(use(red, l) && id(l).equals("red_dye"));
    }

    /**
     * Water is deposited and poured normally, and a dragon breath pour with s true adds no entity.
     * Two dye evaporations bring the particle count to 16.
     */
    @Test void spoutsAndPipes() {
        var w = class_3612.field_15910; var f = fill(h);
        assertTrue(f.tryDeposit(w, U, false) && pour(h, w, B, false) && pour(h, db, B, true) && h.entities.isEmpty());
        assertTrue(h.levelEvents.size() == 2 && f.tryDeposit(db, U, false) && cloud().radius == 2);
        assertTrue(f.tryDeposit(red, U, false) && pour(h, blue, B, false) && h.particles.size() == 16 && id(h).equals("air"));
        // B/2 gives radius 1 and duration 100, which are half of the full-pour values 2 and 200.
        assertTrue(pour(h, db, B / 2, false) && cloud().radius == 1 && cloud().duration == 100);
        assertTrue(fill(l).tryDeposit(red, U, false) && id(l).equals("red_dye"));
    }

    /**
     * After dragon breath is used in h, using field_8469 from p's main hand leaves field_8613
     * there.
     */
    @Test void bottling() {
        var m = class_1268.field_5808; use(db, h); p.method_6122(m, new class_1799(field_8469));
        field_8469.method_7836(h, p, m); assertEquals(field_8613, p.method_5998(m).method_7909());
    }

    /**
     * With living coloring off, pours still change the item, but the class_1472 keeps field_7952.
     * Re-enabled, a red pour recolors it. Dragon breath one tick later adds no effect, while the
     * pour at time 35 does.
     */
    @Test void effects() {
        var c = CDPConfig.dyeFluid().dyeFluidOpenPipeColorsLivingEntities; var w = TestHost.get(class_7923.field_41178, "white_wool");
        var i = new class_1542(l, 0, 0, 0, new class_1799(w)); var s = new class_1472(l);
        l.method_8649(i); l.method_8649(s); c.set(false);
        try { for (; l.time <= 20; l.time += 10) pour(l, red, B, false); } finally { c.set(true); }
        assertTrue(i.method_6983().method_7909() != w && s.method_6633() == class_1767.field_7952);
        pour(l, red, B, false); l.time++; pour(l, db, B, false); assertTrue(s.method_6633() == class_1767.field_7964 && s.effects.isEmpty());
        l.time = 35; pour(l, db, B, false); assertTrue(!s.effects.isEmpty());
        // With item coloring off, the pours up to time 60 leave j as white wool.
        var j = new class_1542(l, 0, 0, 0, new class_1799(w)); l.method_8649(j); c = CDPConfig.dyeFluid().dyeFluidOpenPipeColorsItems; c.set(false);
        try { for (; l.time <= 60; l.time += 10) pour(l, red, B, false); } finally { c.set(true); }
        assertSame(w, j.method_6983().method_7909());
    }

    /**
     * Red turns the block v into red_concrete, and dragon breath turns it into end_stone. In h, a
     * blue dye fluid below U with field_15908 poured above still gives blue_concrete.
     */
    @Test void reactions() {
        var v = class_2246.field_10164.method_9564();
        l.method_8501(U, v); pour(l, red, B, false); var r = id(l);
        l.method_8501(U, v); pour(l, db, B, false);
        assertTrue(r.equals("red_concrete") && id(l).equals("end_stone"));
        h.method_8501(U.method_10074(), blue.method_15785().method_15759()); pour(h, class_3612.field_15908, B, false);
        assertEquals("blue_concrete", id(h));
    }
}
