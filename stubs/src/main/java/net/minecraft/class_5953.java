// Stand-in: honeycomb: waxed_X to X.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public interface class_5953 {
    /**
     * Rebuilds a new mutable map from waxed_ block ids on every get(), while Minecraft's supplier
     * is memoized and returns one fixed map.
     */
    Supplier<Map<class_2248, class_2248>> field_29561 = () -> {
        Map<class_2248, class_2248> waxOff = new LinkedHashMap<>();
        class_7923.field_41175.method_29722().forEach(entry -> {
            class_2960 base = entry.getKey().method_29177().method_45134(path -> path.replaceFirst("^waxed_", ""));
            if (!base.equals(entry.getKey().method_29177()) && class_7923.field_41175.method_10250(base))
                waxOff.put(entry.getValue(), class_7923.field_41175.method_63535(base));
        });
        return waxOff;
    };
}
