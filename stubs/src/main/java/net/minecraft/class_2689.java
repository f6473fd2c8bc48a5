// Stand-in: state definition.
package net.minecraft;

import java.util.*;

public final class class_2689<O, S> {
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
    private final O owner;
    private final List<class_2769<?>> properties;

    private class_2689(O owner, List<class_2769<?>> properties) { this.owner = owner; this.properties = properties; }

    public S method_11664() {
        Map<class_2769<?>, Comparable<?>> first = new HashMap<>();
        properties.forEach(p -> first.put(p, p.method_11898().getFirst()));
        return get(first);
    }
    S get(Map<class_2769<?>, Comparable<?>> values) {
        return states.computeIfAbsent(Map.copyOf(values), v -> (S) new class_2680((class_2248) owner, (class_2689<class_2248, class_2680>) this, v));
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();
        public class_2690(O owner) { this.owner = owner; }
        /**
         * Adds without checks, while Minecraft throws on a duplicate, badly named or single-valued
         * property.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) { properties.addAll(List.of(added)); return this; }
        public class_2689<O, S> method_11668() { return new class_2689<>(owner, properties); }
    }
}
