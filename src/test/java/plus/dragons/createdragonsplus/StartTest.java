/*
 * Checks that starting the host loads the mod as a whole. The report must show the mod loaded, 34
 * fluids registered, 16 coloring recipes loaded, the LiquidBlock mixin applied and the coloring
 * catalysts payload sent. The client start, run in this process, must also show the client-only
 * air flow particle mixin, 34 fluid render handlers and the payload handled by the client. The
 * server start runs the start script as a child process and must show no trace of that client
 * mixin.
 */
package plus.dragons.createdragonsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.loader.impl.launch.HostStart;

import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Shared by both starts; most asserts pass the whole report as the failure message so a failed
     * line can be found in it.
     */
    private static void assertStarted(List<String> report) {
        assertTrue(report.contains("mod loaded: create_dragons_plus"), report::toString);
        assertTrue(report.contains("create_dragons_plus registered 34 minecraft:fluid"), report::toString);
        assertTrue(report.contains("create_dragons_plus loaded 16 recipes of type create_dragons_plus:coloring"), report::toString);
        assertTrue(report.stream().anyMatch(line -> line.startsWith("mixin plus.dragons.createdragonsplus.mixin.minecraft.LiquidBlockMixin applied")));
        assertTrue(report.stream().anyMatch(line -> line.startsWith("payload sent: play create_dragons_plus:coloring_catalysts")));
    }

    @Test
    void clientStartRunsBothEntrypoints() {
        var report = HostStart.start().report();
        assertStarted(report);
        assertTrue(report.stream().anyMatch(line -> line.startsWith("mixin plus.dragons.createdragonsplus.mixin.client.create.AirFlowParticleMixin applied")));
        assertTrue(report.stream().anyMatch(line -> line.startsWith("client registered 34 fluid render handlers")), report::toString);
        assertTrue(report.stream().anyMatch(line -> line.startsWith("payload sent: play create_dragons_plus:coloring_catalysts") && line.contains("handled by the client")));
    }

    @Test
    void serverStartThroughTheStartCommand() throws Exception {
        // The script path is relative to the working directory. Merging stderr into stdout puts
        // every log line into the output that is split into the report.
        var process = new ProcessBuilder("../../start.sh", "server").redirectErrorStream(true).start();
        var output = new String(process.getInputStream().readAllBytes());
        // A non-zero exit fails the test with the full output shown.
        assertEquals(0, process.waitFor(), output);
        var report = List.of(output.split("\n"));
        assertStarted(report);
        assertTrue(report.stream().noneMatch(line -> line.contains("AirFlowParticleMixin")), output);
    }
}
