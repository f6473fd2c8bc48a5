// Stand-in for Fabric API's data resource loader: reloaders run after those they are ordered after.
package net.fabricmc.fabric.api.resource.v1;

import java.util.*;
import net.minecraft.*;

public class DataResourceLoader {
    private static final DataResourceLoader INSTANCE = new DataResourceLoader();
    private final Map<class_2960, class_3302> reloaders = new LinkedHashMap<>();
    private final Map<class_2960, List<class_2960>> after = new HashMap<>();
    public static DataResourceLoader get() { return INSTANCE; }
    public void registerReloader(class_2960 id, class_3302 reloader) { reloaders.put(id, reloader); }
    public void addReloaderOrdering(class_2960 first, class_2960 second) { after.computeIfAbsent(second, k -> new ArrayList<>()).add(first); }

    /**
     * Not in Fabric API: lists vanilla then registered reloaders, moving each after those ordered
     * before it.
     */
    public Collection<class_3302> sorted(Map<class_2960, class_3302> vanilla) {
        Map<class_2960, class_3302> all = new LinkedHashMap<>(vanilla), sorted = new LinkedHashMap<>();
        all.putAll(reloaders);
        all.keySet().forEach(id -> visit(id, all, sorted));
        return sorted.values();
    }

    private void visit(class_2960 id, Map<class_2960, class_3302> all, Map<class_2960, class_3302> sorted) {
        for (var first : after.getOrDefault(id, List.of())) if (all.containsKey(first)) visit(first, all, sorted);
        sorted.putIfAbsent(id, all.get(id));
    }
}
