// Stand-in for Minecraft's empty loot entry (class_73).
package net.minecraft;

public final class class_73 {
    private class_73() {}

    public static class_79.class_80 method_401() { return new class_79.class_80(null); }
}
