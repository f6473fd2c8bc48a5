// Stand-in for Minecraft's server chunk manager (class_3215).
package net.minecraft;

import java.util.*;

public class class_3215 {
    public final List<class_2338> updated = new ArrayList<>();
    public void method_14128(class_2338 pos) { updated.add(pos); }
}
