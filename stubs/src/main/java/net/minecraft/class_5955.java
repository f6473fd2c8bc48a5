// Stand-in: weathering copper: stage to previous stage.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;

public interface class_5955 {
    List<String> STAGES = List.of("", "exposed_", "weathered_", "oxidized_");
    /**
     * Recomputed from registry ids on every get(), while Minecraft's memoized supplier returns one
     * fixed map.
     */
    Supplier<Map<class_2248, class_2248>> field_29565 = () -> {
        Map<class_2248, class_2248> previous = new LinkedHashMap<>();
        class_7923.field_41175.method_29722().forEach(entry -> {
            class_2960 id = entry.getKey().method_29177();
            for (int stage = 1; stage < STAGES.size(); stage++) {
                if (!id.method_12832().startsWith(STAGES.get(stage)))
                    continue;
                String rest = id.method_12832().substring(STAGES.get(stage).length()), before = STAGES.get(stage - 1);
                Stream.of(before + rest, rest + "_block").map(path -> id.method_45134(p -> path)).filter(class_7923.field_41175::method_10250).findFirst()
                        .ifPresent(to -> previous.put(entry.getValue(), class_7923.field_41175.method_63535(to)));
            }
        });
        return previous;
    };
}
