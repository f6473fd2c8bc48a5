// Stand-in: cauldron behaviour.
package net.minecraft;

import java.util.*;

@FunctionalInterface
public interface class_5620 {
    class_8821 field_27775 = method_32206("empty");

    class_1269 interact(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);

    /**
     * A plain HashMap gives null for an item with no behaviour, unlike Minecraft, whose map
     * returns a default pass-through behaviour.
     */
    static class_8821 method_32206(String name) { return new class_8821(name, new HashMap<>()); }

    record class_8821(String comp_1981, Map<class_1792, class_5620> comp_1982) {}
}
