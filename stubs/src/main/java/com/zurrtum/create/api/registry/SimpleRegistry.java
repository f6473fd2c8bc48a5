// Stand-in for the simple registry: explicit entries first, then providers in order.
package com.zurrtum.create.api.registry;

import java.util.*;
import java.util.function.Function;

public class SimpleRegistry<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();
    private final List<Function<K, V>> providers = new ArrayList<>();

    public void register(K object, V value) {
        if (entries.putIfAbsent(object, value) != null)
            throw new IllegalArgumentException("Already registered: " + object);
    }

    public void registerProvider(Function<K, V> provider) { providers.add(provider); }

    public V get(K object) {
        V value = entries.get(object);
        for (int i = 0; value == null && i < providers.size(); i++)
            value = providers.get(i).apply(object);
        return value;
    }
}
