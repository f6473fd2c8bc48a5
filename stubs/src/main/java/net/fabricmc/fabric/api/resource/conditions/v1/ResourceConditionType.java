// Stand-in for Fabric API's resource condition type.
package net.fabricmc.fabric.api.resource.conditions.v1;

import com.mojang.serialization.*;
import net.minecraft.class_2960;

public record ResourceConditionType<T extends ResourceCondition>(class_2960 id, MapCodec<T> codec) {
    public static final Codec<ResourceConditionType<?>> TYPE_CODEC = class_2960.field_25139.comapFlatMap(id -> {
        var type = ResourceConditions.getConditionType(id);
        return type == null ? DataResult.error(() -> "Unknown resource condition " + id) : DataResult.success(type);
    }, ResourceConditionType::id);

    public static <T extends ResourceCondition> ResourceConditionType<T> create(class_2960 id, MapCodec<T> codec) { return new ResourceConditionType<>(id, codec); }
}
