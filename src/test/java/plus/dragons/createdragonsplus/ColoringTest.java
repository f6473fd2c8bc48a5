/*
 * Exercises dye coloring catalysts: the catalyst snapshot merged from data packs, its sync to
 * players, bulk coloring by fans, and contact coloring when an item or a class_1472 stands in a
 * red dye fluid block. Each toggle test turns one ConfigBool off and sets it back in finally,
 * because the static block starts a single host whose config all tests share.
 */
package plus.dragons.createdragonsplus;

import static net.minecraft.class_7923.*;
import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.TestHost.*;
import static plus.dragons.createdragonsplus.config.CDPConfig.*;
import static plus.dragons.createdragonsplus.data.map.CDPColoringCatalysts.*;

import com.zurrtum.create.catnip.config.ConfigBase.ConfigBool;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.impl.launch.HostStart;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import plus.dragons.createdragonsplus.network.ColoringCatalystSyncPayload;

class ColoringTest {
    static { host(); }
    static final String C = "create_dragons_plus:";
    /**
     * Block state of the red dye fluid, placed by dip and used as the fan catalyst in fan.
     */
    static final class_2680 RED = st(C + "red_dye");

    /**
     * A stack of three white_wool at the origin, which is where the "3" in dip's results comes
     * from.
     */
    static class_1542 wool() { return new class_1542(level(), 0, 0, 0, new class_1799(get(field_41178, "white_wool"), 3)); }

    /**
     * Places RED at e's block position, optionally turns off one contact option, and ticks e at
     * times 0, 10 and 20. Returns whether RED is still there, then the item count and path, or the
     * class_1472's color. For example, "false 3red_wool" means the source was used up and all
     * three wool were dyed.
     */
    static String dip(class_1297 e, ConfigBool off) {
        var l = e.method_37908();
        var o = e.method_24515();
        l.method_8501(o, RED);
        if (off != null) off.set(false);
        try {
            for (l.time = 0; l.time <= 20; l.time += 10) e.method_5773();
        } finally {
            if (off != null) off.set(true);
        }
        return (l.method_8320(o) == RED) + " " + (e instanceof class_1542 i
                ? i.method_6983().method_7947() + field_41178.method_10221(i.method_6983().method_7909()).method_12832() : ((class_1472) e).method_6633().method_7792());
    }

    /**
     * In the merged map both white_dye and black_dye go to black, and basalt goes to lime. With
     * fluidHatch off, the reload logs 32 fluid and 16 block entries, and red_dye moves into the
     * block map.
     */
    @Test
    void packsMerge() {
        var f = snapshot().fluids();
        assertEquals("minecraft:black minecraft:black", f.get(id(C + "white_dye")) + " " + f.get(id(C + "black_dye")));
        assertEquals("{minecraft:basalt=minecraft:lime}", "" + snapshot().blocks());
        var h = features().fluidHatch;
        h.set(false);
        try {
            assertTrue(log(() -> HostStart.reload(host().server())).contains("Loaded 32 fluid and 16 block"));
            assertEquals("minecraft:red", "" + snapshot().blocks().get(id(C + "red_dye")));
        } finally {
            // Re-enables the feature and reloads, so that later tests see the normal snapshot.
            h.set(true);
            HostStart.reload(host().server());
        }
    }

    /**
     * Configuring a connection and syncing data-pack contents each install a new snapshot object
     * equal to a. With the client receiver for ColoringCatalystSyncPayload removed, a sync leaves
     * c in place; the receiver is put back in finally.
     */
    @Test
    void sync() {
        var h = host();
        applyAfterTags();
        var a = snapshot();
        ServerConfigurationConnectionEvents.CONFIGURE.invoker().onSendConfiguration(new class_8610(), h.server());
        var b = snapshot();
        Runnable j = () -> ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(h.player(), true);
        j.run();
        var c = snapshot();
        assertNotSame(a, b);
        assertNotSame(b, c);
        assertEquals(List.of(a, a), List.of(b, c));
        var m = PayloadTypeRegistry.playS2C().clientReceivers;
        var k = ColoringCatalystSyncPayload.TYPE.comp_2242();
        var r = m.remove(k);
        try {
            j.run();
            assertSame(c, snapshot());
        } finally {
            m.put(k, r);
        }
    }

    /**
     * White_dye gives black, matching packsMerge's map. Red leaves black wool black, and with bulk
     * coloring off the wool stays white.
     */
    @Test
    void fan() {
        assertEquals("8 red_wool", run(RED, "white_wool"));
        assertEquals("8 black_wool", run(st(C + "white_dye"), "white_wool"));
        assertEquals("8 lime_wool", run(st("basalt"), "white_wool"));
        assertEquals("8 black_wool", run(RED, "black_wool"));
        assertEquals("8 white_wool", off(recipes().enableBulkColoring, RED, "white_wool"));
    }

    /**
     * Turning off source consumption keeps RED in place (true) while still dyeing. Turning off
     * item or living coloring leaves both the target and the source unchanged.
     */
    @Test
    void contact() {
        var d = dyeFluid();
        assertEquals("false 3red_wool", dip(wool(), null));
        assertEquals("true 3red_wool", dip(wool(), d.dyeFluidBlockContactConsumesSource));
        assertEquals("true 3white_wool", dip(wool(), d.dyeFluidBlockContactColorsItems));
        assertEquals("false red", dip(new class_1472(level()), null));
        assertEquals("true white", dip(new class_1472(level()), d.dyeFluidBlockContactColorsLivingEntities));
    }
}
