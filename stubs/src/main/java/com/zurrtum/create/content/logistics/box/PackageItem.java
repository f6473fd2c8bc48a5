// Stand-in: package item; its registry id is its style key.
package com.zurrtum.create.content.logistics.box;

import net.minecraft.class_1792;

public class PackageItem extends class_1792 {
    public PackageItem(class_1792.class_1793 properties) { super(properties); }
}
