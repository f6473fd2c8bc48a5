// Stand-in: player inventory.
package net.minecraft;

import java.util.*;

public class class_1661 {
    public final class_1657 field_7546;
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public class_1661(class_1657 player) { field_7546 = player; }

    /**
     * A stack merges only if all of it fits in one slot, whereas the game splits a stack across
     * slots.
     */
    public void method_7398(class_1799 stack) {
        for (int i = 0; i < field_7547.size(); i++) {
            class_1799 slot = field_7547.get(i);
            if (slot.method_7960() || slot.method_7909() == stack.method_7909() && slot.method_7947() + stack.method_7947() <= slot.method_7914()) {
                field_7547.set(i, stack.method_46651(slot.method_7947() + stack.method_7947()));
                return;
            }
        }
        field_7546.method_37908().method_8649(new class_1542(field_7546.method_37908(), field_7546.method_23317(), field_7546.method_23318(), field_7546.method_23321(), stack));
    }
}
