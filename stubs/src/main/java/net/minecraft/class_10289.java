// Stand-in for Minecraft's recipe map (class_10289): recipes by key, a later key replacing an earlier one.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public final class class_10289 {
    public static final class_10289 field_54642 = method_64703(List.of());
    private final Map<class_5321<class_1860<?>>, class_8786<?>> byKey = new LinkedHashMap<>();

    public static class_10289 method_64703(Iterable<class_8786<?>> recipes) {
        class_10289 map = new class_10289();
        recipes.forEach(holder -> map.byKey.put(holder.comp_1932(), holder));
        return map;
    }

    public Collection<class_8786<?>> method_64701() { return java.util.Collections.unmodifiableCollection(byKey.values()); }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> Collection<class_8786<T>> method_64706(class_3956<T> type) {
        return byKey.values().stream().filter(holder -> holder.comp_1933().method_17716() == type).map(holder -> (class_8786<T>) holder).toList();
    }

    public <I extends class_9695, T extends class_1860<I>> Stream<class_8786<T>> method_64708(class_3956<T> type, I input, class_1937 level) {
        return method_64706(type).stream().filter(holder -> holder.comp_1933().method_8115(input, level));
    }
}
