// Stand-in: recipe map; a later key replaces an earlier one.
package net.minecraft;

import java.util.*;

public record class_10289(Map<class_5321<class_1860<?>>, class_8786<?>> byKey) {
    public static final class_10289 field_54642 = method_64700(List.of());

    public static class_10289 method_64700(Iterable<class_8786<?>> recipes) {
        Map<class_5321<class_1860<?>>, class_8786<?>> map = new LinkedHashMap<>();
        recipes.forEach(holder -> map.put(holder.comp_1932(), holder));
        return new class_10289(map);
    }

    public Collection<class_8786<?>> method_64695() { return List.copyOf(byKey.values()); }
    public <I extends class_9695, T extends class_1860<I>> List<class_8786<T>> method_64706(class_3956<T> type) {
        return byKey.values().stream().filter(holder -> holder.comp_1933().method_17716() == type).map(holder -> (class_8786<T>) holder).toList();
    }
}
