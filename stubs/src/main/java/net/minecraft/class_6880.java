// Stand-in for Minecraft's registry entry (class_6880).
package net.minecraft;

public final class class_6880<T> {
    private final class_2378<T> registry;
    private final T value;

    class_6880(class_2378<T> registry, T value) {
        this.registry = registry;
        this.value = value;
    }

    public T comp_349() { return value; }
    public boolean method_40220(class_6862<T> tag) { return registry.tags.getOrDefault(tag, java.util.Set.of()).contains(value); }
}
