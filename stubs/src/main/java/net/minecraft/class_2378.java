// Stand-in: registry.
package net.minecraft;

import com.mojang.serialization.*;
import java.util.*;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    final Map<class_6862<T>, Set<T>> tags = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key, class_2960 defaultId) { this.key = key; this.defaultId = defaultId; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), value);
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        // A repeated id here silently replaces the earlier entry, whereas Minecraft's registry
        // throws on a duplicate key.
        registry.byId.put(key.method_29177(), value);
        registry.ids.put(value, key.method_29177());
        return value;
    }

    public Codec<T> method_39673() {
        return class_2960.field_25139.comapFlatMap(id -> byId.containsKey(id) ? DataResult.success(byId.get(id))
                : DataResult.error(() -> "Unknown id " + id + " in " + key.method_29177()), this::method_10221);
    }

    public class_5321<? extends class_2378<T>> method_46765() { return key; }
    public class_2960 method_10221(T value) { return ids.getOrDefault(value, defaultId); }
    public T method_63535(class_2960 id) { return byId.getOrDefault(id, byId.get(defaultId)); }
    public boolean method_10250(class_2960 id) { return byId.containsKey(id); }
    public Optional<class_6880<T>> method_10223(class_2960 id) { return Optional.ofNullable(byId.get(id)).map(this::method_47983); }
    public class_6880<T> method_47983(T value) { return new class_6880<>(this, value); }

    public Set<Map.Entry<class_5321<T>, T>> method_29722() {
        Set<Map.Entry<class_5321<T>, T>> set = new LinkedHashSet<>();
        byId.forEach((id, v) -> set.add(Map.entry(class_5321.method_29179(key, id), v)));
        return set;
    }

    public Iterable<class_6880<T>> method_40286(class_6862<T> tag) { return tags.getOrDefault(tag, Set.of()).stream().map(this::method_47983).toList(); }

    public void bindTags(Map<class_6862<T>, ? extends Collection<T>> bound) {
        tags.clear();
        bound.forEach((tag, values) -> tags.put(tag, new LinkedHashSet<>(values)));
    }

    public Iterator<T> iterator() { return byId.values().iterator(); }
}
