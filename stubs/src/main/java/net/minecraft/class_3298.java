// Stand-in: resource.
package net.minecraft;

import java.io.*;
import java.nio.file.*;

public record class_3298(String method_14480, Path file) {
    public BufferedReader method_43039() throws IOException { return Files.newBufferedReader(file); }
}
