// Stand-in for Fabric API's resource condition.
package net.fabricmc.fabric.api.resource.conditions.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_6903;

public interface ResourceCondition {
    Codec<ResourceCondition> CONDITION_CODEC = ResourceConditionType.TYPE_CODEC.dispatch("condition", ResourceCondition::getType, ResourceConditionType::codec);
    ResourceConditionType<?> getType();
    boolean test(class_6903.class_7863 registryInfo);
}
