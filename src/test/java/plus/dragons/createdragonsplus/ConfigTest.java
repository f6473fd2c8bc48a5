/*
 * Checks the config layer: the feature flag registry, alias and override resolution in a
 * FeaturesConfig subclass, reading the server JSON at server start, fog distance scaling from
 * client multipliers, and StressConfig's impact and capacity registration with its rules. Tests
 * that change shared state (feature values, multipliers, the config file) restore it in finally.
 */
package plus.dragons.createdragonsplus;

import static com.zurrtum.create.api.stress.BlockStressValues.*;
import static com.zurrtum.create.catnip.config.Builder.create;
import static org.junit.jupiter.api.Assertions.*;
import static plus.dragons.createdragonsplus.TestHost.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import plus.dragons.createdragonsplus.config.*;
import plus.dragons.createdragonsplus.registry.*;

class ConfigTest {
    /**
     * Config in namespace t with feature x, default true and alias z. overrideOrder shows that the
     * value it resolves to is false, and the log names the override as t_b.
     */
    static class F extends FeaturesConfig {
        ConfigFeature x = feature(true, "x").addAlias("z");
        F() { super("t"); }
    }

    /**
     * All ten feature values are true and appear in the global feature map. An unknown id reads as
     * disabled, and building a second CDPFeaturesConfig throws.
     */
    @Test void features() {
        host(); var c = CDPConfig.features().allValues;
        assertEquals(10, c.size());
        assertTrue(c.stream().allMatch(v -> (Boolean) v.get() && FeaturesConfig.getFeatures().containsValue(v)));
        assertFalse(FeaturesConfig.isFeatureEnabled(id("t:w")));
        assertThrows(IllegalStateException.class, CDPFeaturesConfig::new);
    }

    @Test void overrideOrder() {
        var f = new F[1];
        assertTrue(log(() -> f[0] = new F()).contains("order selects t_b"));
        assertFalse(f[0].x.get());
        // Looking up the alias z returns the same ConfigFeature object as x.
        assertSame(f[0].x, FeaturesConfig.getFeatures().get(id("t:z")));
    }

    /** A value in the server file is read at each server start; a broken file keeps the defaults. */
    @Test void server() throws Exception {
        var f = java.nio.file.Path.of("config/create_dragons_plus-server.json");
        var saved = java.nio.file.Files.readString(f);
        Runnable start = () -> net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(host().server());
        try {
            // Only the bulk coloring flag is edited, so red dye leaves white wool white. The
            // malformed "{" file is then logged as not read, and the defaults bring coloring back.
            java.nio.file.Files.writeString(f, saved.replace("\"enableBulkColoring\": true", "\"enableBulkColoring\": false"));
            start.run();
            assertEquals("8 white_wool", run(st("create_dragons_plus:red_dye"), "white_wool"));
            java.nio.file.Files.writeString(f, "{");
            assertTrue(log(start).contains("create_dragons_plus-server.json not read"));
            assertEquals("8 red_wool", run(st("create_dragons_plus:red_dye"), "white_wool"));
        } finally {
            // Writes back the saved text and restarts, so that other tests read the original
            // values.
            java.nio.file.Files.writeString(f, saved);
            start.run();
        }
    }

    @Test void fog() {
        host(); var c = CDPClientConfig.get(); var a = com.zurrtum.create.client.AllFluidConfigs.ALL;
        // With the dye multiplier at 2 and the dragon breath multiplier at .5, the distances are
        // .75 and .1875. The multipliers go back to 1 in finally because CDPClientConfig.get() is
        // shared.
        try {
            c.dyeVisionMultiplier.set(2f); c.dragonBreathVisionMultiplier.set(.5f);
            assertEquals(.75f, a.get(CDPFluids.DYES_BY_VARIANT.get(id("red")).getSource()).fogDistance().get());
            assertEquals(.1875f, a.get(CDPFluids.DRAGON_BREATH.getFlowing()).fogDistance().get());
        } finally { c.dyeVisionMultiplier.set(1f); c.dragonBreathVisionMultiplier.set(1f); }
    }

    @Test void stress() {
        var b = java.util.stream.Stream.of("t:a", "t:b").map(n -> class_2378.method_10230(class_7923.field_41175, id(n), new class_2248(class_4970.class_2251.method_9637()))).toArray(class_2248[]::new);
        var s = new StressConfig("t");
        s.setImpact(b[0], 4); s.setCapacity(b[1], 0);
        // create publishes only the entries that were set. Impact 4 lands on b[0], a zero capacity
        // is still stored for b[1], and the unset slots stay null.
        create(() -> s, "t", "server");
        assertEquals(4, IMPACTS.get(b[0]).getAsDouble());
        assertEquals(0, CAPACITIES.get(b[1]).getAsDouble());
        assertNull(IMPACTS.get(b[1]));
        assertNull(CAPACITIES.get(b[0]));
    }

    /**
     * Each id may be set once. NaN (0/0.), negative values and ids outside the config's namespace
     * u are rejected. After create, the setters and a second config for u throw
     * IllegalStateException.
     */
    @Test void stressRules() {
        var s = new StressConfig("u").setImpact(id("u:i"), 0); var a = IllegalArgumentException.class; var e = IllegalStateException.class;
        assertThrows(a, () -> s.setImpact(id("u:i"), 1));
        assertThrows(a, () -> s.setImpact(id("u:j"), 0 / 0.));
        assertThrows(a, () -> s.setCapacity(id("u:j"), -1));
        assertThrows(a, () -> s.setCapacity(id("t:j"), 1));
        create(() -> s, "u", "server");
        assertThrows(e, () -> s.setCapacity(id("u:j"), 1));
        assertThrows(e, () -> create(() -> new StressConfig("u"), "u", "server"));
    }
}
