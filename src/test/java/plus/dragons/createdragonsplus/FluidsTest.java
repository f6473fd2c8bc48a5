/*
 * Checks the dye and dragon breath fluids: how the source, flowing form, block and bucket of 17
 * fluids are wired in the registries, lava reactions that make concrete, end stone or cobblestone,
 * concrete powder hardening near dye, entities in dye, and dragon breath applying an effect over
 * ticks. s expands "+" into the mod namespace. at places a state and returns what the level holds
 * afterwards, which a reaction may already have changed.
 */
package plus.dragons.createdragonsplus;

import static net.minecraft.class_7923.*;
import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.TestHost.*;
import static plus.dragons.createdragonsplus.registry.CDPFluids.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.fluid.DyeLiquidBlock;
import plus.dragons.createdragonsplus.fluid.dye.*;

class FluidsTest {
    static class_2338 P = new class_2338(0, 0, 0), E = P.method_10069(1, 0, 0);

    static class_2680 s(String id) {
        return st(id.replace("+", "create_dragons_plus:"));
    }

    class_3218 l = level();

    class_2680 at(class_2338 p, String id) {
        l.method_8501(p, s(id));
        return l.method_8320(p);
    }

    @Test
    void registration() {
        var vs = DyeVariantRegistry.all();
        assertEquals(0xB02E26, vs.get(14).color());
        // Indices 0–15 are DyeVariantRegistry entries, and 16 is DRAGON_BREATH. Each must resolve
        // the same objects through the fluid, block and item registries.
        for (int i = 0; i < 17; i++) {
            var e = i < 16 ? DYES_BY_VARIANT.get(vs.get(i).id()) : DRAGON_BREATH;
            var id = e.getId();
            assertSame(e.getSource(), get(field_41173, "" + id));
            assertSame(e.getFlowing(), get(field_41173, "" + flowingId(id)));
            assertSame(get(field_41175, "" + id), e.getFlowing().method_15785().method_15759().method_26204());
            assertSame(get(field_41178, id + "_bucket"), e.getSource().method_15774());
            assertTrue(i > 15 || vs.get(i).isAvailable());
        }
    }

    @Test
    void lava() {
        var t = CDPConfig.features().dyeFluidsLavaInteractionGenerateColoredConcrete;
        l.method_8501(P, s("lava"));
        assertSame(s("red_concrete"), at(E, "+red_dye"));
        assertEquals(1501, l.levelEvents.get(0).event());
        assertSame(s("end_stone"), at(P.method_10084(), "+dragon_breath"));
        var q = E.method_10084();
        // Blue dye placed at q stays, and lava placed above it becomes blue_concrete.
        assertSame(s("+blue_dye"), at(q, "+blue_dye"));
        assertSame(s("blue_concrete"), at(q.method_10084(), "lava"));
        // A DyeLiquidBlock built directly, with the third DyeVariant argument x:y, still reacts
        // with lava but gives cobblestone.
        l.method_8501(q = P.method_10069(-1, 0, 0), new DyeLiquidBlock(new DyeVariant(id("red"), 0, id("x:y")), DYES_BY_VARIANT.get(id("red")).getSource(), class_4970.class_2251.method_9637()).method_9564());
        assertSame(s("cobblestone"), l.method_8320(q));
        // With the concrete feature off, red dye beside lava gives cobblestone; the feature is
        // turned back on in finally.
        t.set(false);
        try {
            assertSame(s("cobblestone"), at(P.method_10074(), "+red_dye"));
        } finally {
            t.set(true);
        }
    }

    /**
     * Powder at P, resting on cobblestone with lime dye at E, becomes lime_concrete. Placing
     * powder at q also gives concrete, while placing it above E gives plain powder, and
     * method_10127 at q converts it too.
     */
    @Test
    void concretePowder() {
        var w = (class_2292) get(field_41175, "white_concrete_powder");
        var c = s("lime_concrete");
        var q = P.method_10069(2, 0, 0);
        at(P.method_10074(), "cobblestone");
        at(P, "white_concrete_powder");
        at(E, "+lime_dye");
        assertSame(c, l.method_8320(P));
        assertSame(c, w.method_9605(new class_1750(l, null, null, null, new class_3965(null, null, q, false))));
        assertSame(w.method_9564(), w.method_9605(new class_1750(l, null, null, null, new class_3965(null, null, E.method_10084(), false))));
        w.method_10127(l, q, w.method_9564(), l.method_8320(q), null);
        assertSame(c, l.method_8320(q));
    }

    /**
     * The anonymous subclass ticks once inside cyan dye and returns field_5957, which must be
     * true.
     */
    @Test
    void swimming() {
        at(P, "+cyan_dye");
        assertTrue(new class_1297(l) {
            boolean w() { method_5773(); return field_5957; }
        }.w());
    }

    /**
     * In dragon breath, field_5921 is present only after the fifth tick and absent after ticks 1
     * to 4.
     */
    @Test
    void harm() {
        at(P, "+dragon_breath");
        var e = new class_1309(l);
        for (int i = 1; i < 6; i++) {
            e.method_5773();
            assertEquals(i == 5, e.effects.containsKey(class_1294.field_5921));
        }
    }
}
