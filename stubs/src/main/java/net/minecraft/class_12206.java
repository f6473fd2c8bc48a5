// Stand-in: environment attributes; Access holds a level's values.
package net.minecraft;

import java.util.*;

public final class class_12206<T> {
    public static final class_12206<Boolean> field_63755 = new class_12206<>(false);
    private final T fallback;

    private class_12206(T fallback) { this.fallback = fallback; }

    public static final class Access {
        private final Map<class_12206<?>, Object> values = new HashMap<>();
        public <T> T method_75697(class_12206<T> attribute, class_2338 pos) { return (T) values.getOrDefault(attribute, attribute.fallback); }
        public <T> void set(class_12206<T> attribute, T value) { values.put(attribute, value); }
    }
}
