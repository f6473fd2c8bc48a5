/*
 * Tests the fluid hatch, placed at P facing field_11043 beside a fluid tank at Q. Using items on
 * it fills or drains the tank, sneaking changes the direction, a filter blocks other fluids, and
 * transfers fail for fake players, in a class_1937(true) level and with no tank. The SIDED lookup
 * finds the tank through the hatch only from field_11035 or null. is compares p's held item and
 * the tank amount in units of 81000, and use puts n of an item in p's main hand and uses the hatch
 * state on its field_11035 face.
 */
package plus.dragons.createdragonsplus;

import static com.zurrtum.create.api.entity.FakePlayerHandler.FAKE;
import static net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage.*;
import static net.minecraft.class_1268.field_5808;
import static net.minecraft.class_1802.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.registry.CDPBlocks.FLUID_HATCH;

import com.zurrtum.create.Create;
import com.zurrtum.create.api.behaviour.BlockEntityBehaviour;
import com.zurrtum.create.content.fluids.tank.FluidTankBlockEntity;
import com.zurrtum.create.foundation.blockEntity.behaviour.filtering.ServerFilteringBehaviour;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FluidHatchTest {
    class_2338 P = new class_2338(0, 0, 0), Q = new class_2338(0, 0, -1);
    class_1937 l = TestHost.level();
    class_1657 p = new class_1657(l);
    FluidTankBlockEntity t;

    void hatch() { l.method_8501(P, FLUID_HATCH.get().method_9564().method_11657(class_2383.field_11177, field_11043)); }
    void tank() { l.method_8501(Q, Create.FLUID_TANK.method_9564()); t = (FluidTankBlockEntity) l.method_8321(Q); hatch(); }
    void is(class_1792 i, int b) { assertEquals(i + " " + b * 81000, p.method_5998(field_5808).method_7909() + " " + t.tank.amount); }
    Object find(class_2350 d) { return SIDED.find(l, P, l.method_8320(P), l.method_8321(P), d); }
    class_1269 use(class_1792 i, int n) { var s = new class_1799(i, n); p.method_6122(field_5808, s); return l.method_8320(P).method_55780(s, l, p, field_5808, new class_3965(null, field_11035, P, false)); }

    @Test
    void clicks() {
        // Two uses of field_8705 leave field_8550 in hand and 2 units in the tank. field_8550 then
        // takes one unit back, and field_8187 changes nothing.
        tank(); use(field_8705, 1); use(field_8705, 1); is(field_8550, 2);
        use(field_8550, 1); is(field_8705, 1); use(field_8187, 1); is(field_8187, 1);
        // Sneaking with two field_8550 empties the tank. The field_8550 count is unchanged, and
        // field_8705 goes into p's first inventory slot.
        p.sneaking = true; use(field_8550, 2); is(field_8550, 0); assertEquals(field_8705, p.method_31548().field_7547.getFirst().method_7909());
        use(field_8705, 1); is(field_8550, 1);
        // From 647999, the use adds nothing: 647999 − 566999 = 81000, so one unit remains and
        // field_8705 stays in hand.
        t.tank.amount = 647999; use(field_8705, 1); t.tank.amount -= 566999; is(field_8705, 1);
        // With a field_8187 filter, field_8550 draws nothing, so the tank stays at 1.
        BlockEntityBehaviour.get(l, P, ServerFilteringBehaviour.TYPE).filter = new class_1799(field_8187);
        use(field_8550, 1); is(field_8550, 1);
        var f = class_3417.field_15126; var e = class_3417.field_14834;
        assertEquals(List.of(e, e, f, f, e), l.sounds.stream().map(class_1937.Sound::sound).toList());
    }

    /**
     * o is registered with item storage s. A sneaking use moves 81000 from the tank into s, a
     * plain use moves it back, and with a filter set a sneaking use moves nothing. The
     * registration is replaced with null in finally.
     */
    @Test
    void fabricItem() {
        var o = class_2246.field_10540.method_8389(); var s = new FluidTankBlockEntity(P, null).tank;
        ITEM.registerForItems((x, c) -> s, o);
        try {
            tank(); use(field_8705, 1); p.sneaking = true; use(o, 1); is(o, 0); assertEquals(81000, s.amount);
            p.sneaking = false; use(o, 1); is(o, 1); assertEquals(0, s.amount);
            BlockEntityBehaviour.get(l, P, ServerFilteringBehaviour.TYPE).filter = new class_1799(field_8187);
            p.sneaking = true; use(o, 1); is(o, 1); assertEquals(0, s.amount);
            var f = class_3417.field_15126; var e = class_3417.field_14834;
            assertEquals(List.of(e, f, e), l.sounds.stream().map(class_1937.Sound::sound).toList());
        } finally { ITEM.registerForItems((x, c) -> null, o); }
    }

    @Test
    void lookups() {
        tank(); assertSame(t.tank, find(field_11035)); assertSame(t.tank, find(null)); assertNull(find(field_11034));
        // A tank at z=-2 behind a second hatch state at Q is not found.
        l.method_8501(new class_2338(0, 0, -2), Create.FLUID_TANK.method_9564()); l.method_8501(Q, l.method_8320(P));
        assertNull(find(field_11035));
    }

    /**
     * Gets the placement state for a hit on face f at P. field_11043 gives facing field_11035, and
     * field_11036 gives null.
     */
    class_2680 place(class_2350 f) { return FLUID_HATCH.get().method_9605(new class_1750(l, p, field_5808, null, new class_3965(null, f, P, false))); }

    @Test
    void placement() {
        assertEquals(field_11035, place(field_11043).method_11654(class_2383.field_11177));
        assertNull(place(field_11036));
        // Placing into field_10382 sets field_12508.
        l.method_8501(P, class_2246.field_10382.method_9564()); assertTrue(place(field_11043).method_11654(class_2741.field_12508));
    }

    /**
     * A fake player and a class_1937(true) level each leave the tank empty. A hatch with no tank
     * returns field_5814.
     */
    @Test
    void noMove() {
        tank(); FAKE.add(p);
        try { use(field_8705, 1); } finally { FAKE.remove(p); } is(field_8705, 0);
        l = new class_1937(true); tank(); use(field_8705, 1); is(field_8705, 0);
        l = TestHost.level(); hatch(); assertEquals(class_1269.field_5814, use(field_8705, 1));
    }
}
