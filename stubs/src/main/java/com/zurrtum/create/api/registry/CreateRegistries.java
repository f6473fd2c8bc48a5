// Stand-in: Create's game registries.
package com.zurrtum.create.api.registry;

import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;
import com.zurrtum.create.content.logistics.item.filter.attribute.ItemAttributeType;

import net.minecraft.*;

public class CreateRegistries {
    public static final class_2378<FanProcessingType> FAN_PROCESSING_TYPE = create("fan_processing_type");
    public static final class_2378<ItemAttributeType> ITEM_ATTRIBUTE_TYPE = create("item_attribute_type");

    private static <T> class_2378<T> create(String id) { return new class_2378<>(class_5321.method_29180(class_2960.method_60655("create", id)), null); }
}
