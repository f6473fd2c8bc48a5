// Stand-in: filter attribute of an item.
package com.zurrtum.create.content.logistics.item.filter.attribute;

import net.minecraft.*;

public interface ItemAttribute {
    boolean appliesTo(class_1799 stack, class_1937 level);

    ItemAttributeType getType();

    String getTranslationKey();
}
