// Stand-in for Fabric API's resource condition registry.
package net.fabricmc.fabric.api.resource.conditions.v1;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.*;
import net.minecraft.class_2960;

public class ResourceConditions {
    private static final Map<class_2960, ResourceConditionType<?>> TYPES = new HashMap<>();
    /**
     * A repeated id replaces the type here; Fabric API throws.
     */
    public static void register(ResourceConditionType<?> type) { TYPES.put(type.id(), type); }
    public static ResourceConditionType<?> getConditionType(class_2960 id) { return TYPES.get(id); }

    public static boolean objectMatchesConditions(JsonObject object) {
        return !object.has("fabric:load_conditions") || ResourceCondition.CONDITION_CODEC.parse(JsonOps.INSTANCE, object.get("fabric:load_conditions"))
                .getOrThrow(IllegalArgumentException::new).test(null);
    }
}
