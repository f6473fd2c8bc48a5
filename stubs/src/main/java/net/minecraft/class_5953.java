// Stand-in for Minecraft's honeycomb item (class_5953): waxed to unwaxed, read from the block registry as waxed_X -> X.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public final class class_5953 {
    public static final Supplier<Map<class_2248, class_2248>> field_29561 = () -> {
        Map<class_2248, class_2248> waxOff = new LinkedHashMap<>();
        class_7923.field_41175.method_29722().forEach(entry -> {
            class_2960 base = entry.getKey().method_29177().method_45134(path -> path.replaceFirst("^waxed_", ""));
            if (!base.equals(entry.getKey().method_29177()) && class_7923.field_41175.method_10250(base))
                waxOff.put(entry.getValue(), class_7923.field_41175.method_63535(base));
        });
        return waxOff;
    };

    private class_5953() {}
}
