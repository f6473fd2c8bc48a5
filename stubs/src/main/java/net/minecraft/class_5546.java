// Stand-in: cauldron.
package net.minecraft;

import java.util.Map;

public class class_5546 extends class_2248 {
    private final Map<class_1792, class_5620> behaviours;

    public class_5546(class_4970.class_2251 settings, Map<class_1792, class_5620> behaviours) { super(settings); this.behaviours = behaviours; }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_5620 behaviour = behaviours.get(stack.method_7909());
        return behaviour == null ? class_1269.field_5814 : behaviour.interact(state, world, pos, player, hand, stack);
    }

    protected boolean method_32766(class_3611 fluid) { return false; }
    protected void method_32765(class_2680 state, class_1937 world, class_2338 pos, class_3611 fluid) {}
}
