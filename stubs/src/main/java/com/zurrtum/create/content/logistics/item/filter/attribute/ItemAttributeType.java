// Stand-in: filter attribute type and its registry.
package com.zurrtum.create.content.logistics.item.filter.attribute;

import java.util.*;

import net.minecraft.*;

public interface ItemAttributeType {
    Map<class_2960, ItemAttributeType> REGISTRY = new LinkedHashMap<>();

    static ItemAttributeType register(class_2960 id, ItemAttributeType type) {
        if (REGISTRY.putIfAbsent(id, type) != null)
            throw new IllegalArgumentException("Duplicate item attribute type " + id);
        return type;
    }

    ItemAttribute createAttribute();

    List<ItemAttribute> getAllAttributes(class_1799 stack, class_1937 level);
}
