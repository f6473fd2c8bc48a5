/*
 * Runs data generation into a temp directory and expects nine report lines, each naming a file
 * that must match, byte for byte, the one at the same path in the directory CreateDragonsPlus was
 * loaded from.
 */
package plus.dragons.createdragonsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.fabricmc.loader.impl.launch.HostStart;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @Test
    void writesTheShippedFiles(@TempDir Path d) throws Exception {
        var r = HostStart.datagen(d);
        assertEquals(9, r.size(), r::toString);
        var shipped = Path.of(CreateDragonsPlus.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (var l : r) {
            // Each line ends with the relative path after "wrote ", and 6 is the length of that
            // prefix.
            var p = l.substring(l.indexOf("wrote ") + 6);
            assertArrayEquals(Files.readAllBytes(shipped.resolve(p)), Files.readAllBytes(d.resolve(p)), p);
        }
    }
}
