// Stand-in: integer property.
package net.minecraft;

import java.util.stream.IntStream;

public final class class_2758 extends class_2769<Integer> {
    private class_2758(int min, int max) { super(IntStream.rangeClosed(min, max).boxed().toList()); }
    /**
     * The name is dropped and bounds go unchecked; Minecraft rejects a min below 0 or a max not
     * above min.
     */
    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(min, max); }
}
