// Stand-in: registry entry.
package net.minecraft;

public record class_6880<T>(class_2378<T> registry, T comp_349) {
    public boolean method_40220(class_6862<T> tag) { return registry.tags.getOrDefault(tag, java.util.Set.of()).contains(comp_349); }
}
