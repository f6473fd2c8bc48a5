// Stand-in for Minecraft's weathering copper (class_5955): oxidized to previous stage, read from the block registry by the stage prefixes.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public interface class_5955 {
    List<String> STAGES = List.of("", "exposed_", "weathered_", "oxidized_");
    Supplier<Map<class_2248, class_2248>> field_29565 = () -> {
        Map<class_2248, class_2248> previous = new LinkedHashMap<>();
        class_7923.field_41175.method_29722().forEach(entry -> {
            class_2960 id = entry.getKey().method_29177();
            for (int stage = 1; stage < STAGES.size(); stage++) {
                String prefix = STAGES.get(stage), before = STAGES.get(stage - 1);
                if (id.method_12832().startsWith(prefix)) {
                    String rest = id.method_12832().substring(prefix.length());
                    if (!step(previous, entry.getValue(), id.method_45134(path -> before + rest)) && stage == 1)
                        step(previous, entry.getValue(), id.method_45134(path -> rest + "_block"));
                }
            }
        });
        return previous;
    };

    static boolean step(Map<class_2248, class_2248> map, class_2248 from, class_2960 to) {
        if (!class_7923.field_41175.method_10250(to))
            return false;
        map.put(from, class_7923.field_41175.method_63535(to));
        return true;
    }
}
