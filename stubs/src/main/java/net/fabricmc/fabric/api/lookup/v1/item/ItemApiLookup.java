// Stand-in for Fabric API's item API lookup.
package net.fabricmc.fabric.api.lookup.v1.item;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.*;

public class ItemApiLookup<A, C> {
    private final Map<class_1792, BiFunction<class_1799, C, A>> byItem = new HashMap<>();
    /**
     * Each call gives a new lookup; Fabric API shares one per id.
     */
    public static <A, C> ItemApiLookup<A, C> get(class_2960 id, Class<A> apiClass, Class<C> contextClass) { return new ItemApiLookup<>(); }
    public A find(class_1799 stack, C context) { return byItem.getOrDefault(stack.method_7909(), (s, c) -> null).apply(stack, context); }

    public void registerForItems(BiFunction<class_1799, C, A> provider, class_1792... items) { for (var item : items) byItem.put(item, provider); }
}
