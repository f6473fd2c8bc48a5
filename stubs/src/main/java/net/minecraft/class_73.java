// Stand-in: empty loot entry.
package net.minecraft;

public interface class_73 {
    static class_79.class_80 method_401() { return new class_79.class_80(null); }
}
