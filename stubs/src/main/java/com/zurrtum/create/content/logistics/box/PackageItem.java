// Stand-in: package item of a style.
package com.zurrtum.create.content.logistics.box;

import java.util.function.Function;
import net.minecraft.class_1792;

public class PackageItem extends class_1792 {
    /**
     * Style ignored; the real item stores it.
     */
    public PackageItem(class_1792.class_1793 properties, PackageStyles.PackageStyle style) { super(properties); }

    public static Function<class_1792.class_1793, PackageItem> styled(PackageStyles.PackageStyle style) { return properties -> new PackageItem(properties, style); }
}
