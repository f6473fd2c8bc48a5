// Stand-in: simple criterion trigger.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_4558.class_8788> implements class_179<T> {
    private final Map<class_3222, List<Map.Entry<T, Runnable>>> listeners = new HashMap<>();

    public void method_792(class_3222 player, T conditions, Runnable onMet) { listeners.computeIfAbsent(player, p -> new ArrayList<>()).add(Map.entry(conditions, onMet)); }

    /**
     * The comp_2029 player predicate is never tested here, while Minecraft also requires it to
     * match before a condition fires.
     */
    protected void method_22510(class_3222 player, Predicate<T> predicate) {
        var tracked = listeners.getOrDefault(player, new ArrayList<>());
        for (var entry : List.copyOf(tracked)) {
            if (predicate.test(entry.getKey())) {
                tracked.remove(entry);
                entry.getValue().run();
            }
        }
    }

    public interface class_8788 extends class_184 { Optional<class_5258> comp_2029(); }
}
