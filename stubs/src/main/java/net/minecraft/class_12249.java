// Stand-in: render types.
package net.minecraft;

public record class_12249(String name) {
    private static final class_12249 CUTOUT = new class_12249("cutout");

    public static class_12249 method_75972() { return CUTOUT; }
}
