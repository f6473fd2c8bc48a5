// Stand-in: filter attribute type.
package com.zurrtum.create.content.logistics.item.filter.attribute;

import com.mojang.serialization.MapCodec;
import java.util.*;

import net.minecraft.*;

public interface ItemAttributeType {
    ItemAttribute createAttribute();

    List<ItemAttribute> getAllAttributes(class_1799 stack, class_1937 level);

    MapCodec<? extends ItemAttribute> codec();

    class_9139<? super class_9129, ? extends ItemAttribute> packetCodec();
}
