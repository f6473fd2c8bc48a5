// Stand-in: cauldron.
package net.minecraft;

public abstract class class_2275 extends class_2248 {
    private final class_5620.class_8821 behaviours;

    protected class_2275(class_4970.class_2251 settings, class_5620.class_8821 behaviours) { super(settings); this.behaviours = behaviours; }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_5620 behaviour = behaviours.comp_1982().get(stack.method_7909());
        return behaviour == null ? class_1269.field_5814 : behaviour.interact(state, world, pos, player, hand, stack);
    }

    public abstract boolean method_32766(class_2680 state);
    protected boolean method_32765(class_3611 fluid) { return false; }
    protected void method_32764(class_2680 state, class_1937 world, class_2338 pos, class_3611 fluid) {}
}
