// Stand-in: stat type.
package net.minecraft;

import java.util.*;

public final class class_3448<T> {
    private final class_2378<T> registry;
    private final Map<T, class_3445<T>> stats = new HashMap<>();

    public class_3448(class_2378<T> registry) { this.registry = registry; }
    public class_2378<T> method_14959() { return registry; }
    public class_3445<T> method_14956(T value) { return stats.computeIfAbsent(value, v -> new class_3445<>(this, v)); }
}
