// Stand-in: item loot entry.
package net.minecraft;

public interface class_77 {
    static class_79.class_80 method_411(class_1792 item) { return new class_79.class_80(item); }
}
