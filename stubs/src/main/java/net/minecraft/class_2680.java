// Stand-in: block state.
package net.minecraft;

import java.util.*;

public record class_2680(class_2248 block, class_2689<class_2248, class_2680> definition, Map<class_2769<?>, Comparable<?>> values) {
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }
    public boolean method_26164(class_6862<class_2248> tag) { return class_7923.field_41175.method_47983(block).method_40220(tag); }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_45474() { return block.field_23155.replaceable; }
    public class_3610 method_26227() { return block.method_9545(this); }
    public class_1269 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) { return block.method_55765(stack, this, world, hit.method_17777(), player, hand, hit); }
    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }
    /**
     * Gives null for a property the block lacks, unlike Minecraft, which throws.
     */
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }

    /**
     * Accepts any property and value, unlike Minecraft, which throws on either one not in the
     * state.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(property, value);
        return definition.get(next);
    }
}
