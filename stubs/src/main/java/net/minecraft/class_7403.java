// Stand-in: data writer.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Path;

/**
 * Takes no content hash, unlike Minecraft's.
 */
public interface class_7403 { void method_43346(Path path, byte[] data) throws IOException; }
