/*
 * Covers the four fan processing recipe types and their effects in the world: recipe JSON parsing
 * and the network round trip, ending, freezing and sanding with catalyst blocks, and how
 * AirCurrentAccess splits a fan current into segments. run, off and fan come from TestHost, and
 * every expectation here is the string or object those helpers return.
 */
package plus.dragons.createdragonsplus;

import static net.minecraft.class_7923.*;
import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.TestHost.*;
import static plus.dragons.createdragonsplus.config.CDPConfig.recipes;
import static plus.dragons.createdragonsplus.registry.CDPFanProcessingTypes.*;

import com.google.gson.*;
import com.zurrtum.create.client.infrastructure.particle.AirFlowParticle;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import plus.dragons.createdragonsplus.common.kinetics.fan.AirCurrentAccess;

class FanProcessingTest {
    static final String P = "create_dragons_plus:";
    /**
     * Appends the closing brace so that callers can pass an open object and add fields after it.
     * Input the codec rejects comes back as null, as recipe asserts.
     */
    static Object read(String t, String j) { return get(field_41189, P + t).method_53736().read(JsonParser.parseString(j + "}").getAsJsonObject()).value(); }

    /**
     * Encodes the segment at distance d as "S" for SANDING, "0" for any other type, and "-" when
     * there is none.
     */
    static String seg(class_1937 l, boolean p, float d) {
        var s = ((AirCurrentAccess) fan(l, p)).createDragonsPlus$getSegmentAt(d);
        return s == null ? "-" : s.createDragonsPlus$getType() == SANDING ? "S" : "0";
    }

    /**
     * For each type, an amount of 81000 parses, the recipe's type is the registered one, and
     * encoding then decoding writes identical JSON.
     */
    @Test void recipe() {
        var j = "{'ingredients':['ice'],'results':[{'id':'ice','chance':0.5}],'color':'red'"; var a = j + ",'dye_fluid_amount':";
        for (var t : "coloring ending freezing sanding".split(" ")) {
            var r = (class_1860) read(t, a + 81000); class_1865 s = r.method_8119(); var m = s.method_53736(); var b = new class_9129();
            assertSame(get(field_41188, P + t), r.method_17716()); s.method_56104().encode(b, r);
            assertEquals(m.write(r, new JsonObject()), m.write(s.method_56104().decode(b), new JsonObject()));
        }
        var r = read("coloring", j).toString();
        // Without dye_fluid_amount the default is 2532. Amounts of 0 and 81001 are rejected, and
        // ending rejects an ingredient list with zero or two entries.
        assertTrue(r.contains("chance=0.5") && r.endsWith("dyeFluidAmount=2532]"));
        assertNull(read("coloring", a + 0)); assertNull(read("coloring", a + 81001));
        assertNull(read("ending", j.replace("['ice']", "[]"))); assertNull(read("ending", j.replace("['ice']", "['ice','ice']")));
    }

    @Test void ending() {
        var e = new class_1309(level()); var w = st("dragon_wall_head"); var f = st("dragon_head").method_11657(class_2484.field_11505, 12);
        var c = new class_2680[] {f, w.method_11657(class_2549.field_11724, class_2350.field_11034), st(P + "dragon_breath"), st("dragon_egg"), f.method_11657(class_2484.field_11505, 8), w};
        // The first four catalysts give end_stone: a dragon head at rotation 12, an east-facing
        // wall head, dragon breath, and the dragon egg. Rotation 8 and a default wall head give
        // cobblestone.
        for (int i = 0; i < 6; i++) assertEquals(i < 4 ? "8 end_stone" : "8 cobblestone", run(c[i], "cobblestone"));
        assertEquals("8 cobblestone", off(recipes().enableBulkEnding, f, "cobblestone"));
        assertFalse(ENDING.canProcess(new class_1799(class_2246.field_10102), level()));
        // With field_6012 at 6, e gets no effect; at 5 it gets one.
        e.field_6012 = 6; assertTrue(run(f, e).effects.isEmpty());
        e.field_6012 = 5; assertEquals(1, run(f, e).effects.size());
    }

    /**
     * One run through ice clears fireTicks from 5 to 0 and takes method_32312 from 200 down to
     * 143.
     */
    @Test void freezing() {
        var e = new class_1297(level()); var i = st("ice"); e.fireTicks = 5; e.method_32317(200);
        assertEquals(143, run(i, e).method_32312()); assertEquals(0, e.fireTicks);
        assertEquals("8 packed_ice", run(i, "ice"));
        assertEquals("8 ice", off(recipes().enableBulkFreezing, i, "ice"));
    }

    @Test void sanding() {
        var l = level(); var r = st("red_sand");
        assertEquals("8 polished_andesite", run(st("sand"), "andesite"));
        assertEquals("8 andesite", off(recipes().enableBulkSanding, r, "andesite"));
        run(r, new class_1542(l, 0, 0, 0, new class_1799(r.method_26204())));
        var c = fan(l, true); var p = new AirFlowParticle(l, c.source, null);
        // The fan is ticked 500 times while the particle is held at x=3.5. The particles must
        // number more than 9, and every one must be a red_sand block particle.
        for (int i = 0; i < 500; i++) { c.tickAffectedEntities(l); p.pos = new class_243(3.5, 0, 0); p.method_3070(); }
        assertTrue(l.particles.size() > 9 && l.particles.stream().allMatch(x -> ((class_2388) x.effect()).state() == r));
        // Forward fan: 0.5 gives another type, 3 gives sanding, and -0.1 gives none. The other
        // fan: 1.5 gives sanding, 5 gives another type, and 8.1 gives none.
        assertEquals("0S-S0-", seg(l, true, .5f) + seg(l, true, 3) + seg(l, true, -.1f) + seg(l, false, 1.5f) + seg(l, false, 5) + seg(l, false, 8.1f));
    }
}
