// Stand-in: cauldron behaviour.
package net.minecraft;

import java.util.*;

@FunctionalInterface
public interface class_5620 {
    Map<class_1792, class_5620> field_27775 = new HashMap<>();

    class_1269 interact(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);
}
