// Stand-in for Minecraft's honeycomb item (class_5953): waxed to unwaxed, read from the block registry as waxed_X -> X.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class class_5953 {
    public static final Supplier<Map<class_2248, class_2248>> field_29561 = () -> {
        Map<class_2248, class_2248> waxOff = new LinkedHashMap<>();
        class_7923.field_41175.method_29722().forEach(entry -> {
            class_2960 id = entry.getKey().method_29177();
            if (id.method_12832().startsWith("waxed_"))
                class_5955.step(waxOff, entry.getValue(), id.method_45134(path -> path.substring("waxed_".length())));
        });
        return waxOff;
    };

    private class_5953() {}
}
