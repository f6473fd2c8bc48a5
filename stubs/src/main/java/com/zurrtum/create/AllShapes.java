// Stand-in for the block shapes by facing; the item hatch is a plate on the face it is fixed to.
package com.zurrtum.create;

import java.util.*;

import net.minecraft.*;

public final class AllShapes {
    public static final Map<class_2350, class_265> ITEM_HATCH = new EnumMap<>(class_2350.class);

    static {
        for (class_2350 f : class_2350.values()) {
            double x = f.method_10148() * .875, y = f.method_10164() * .875, z = f.method_10165() * .875;
            ITEM_HATCH.put(f, new class_265(List.of(new class_238(Math.max(0, x), Math.max(0, y), Math.max(0, z), 1 + Math.min(0, x), 1 + Math.min(0, y), 1 + Math.min(0, z)))));
        }
    }
}
