// Stand-in for Minecraft's item loot entry (class_77).
package net.minecraft;

public final class class_77 {
    private class_77() {}

    public static class_79.class_80 method_411(class_1792 item) { return new class_79.class_80(item); }
}
