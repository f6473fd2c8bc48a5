// Stand-in for Minecraft's render types (class_12249): named render layers.
package net.minecraft;

public record class_12249(String name) {
    private static final class_12249 CUTOUT = new class_12249("cutout");

    public static class_12249 method_75972() { return CUTOUT; }
}
