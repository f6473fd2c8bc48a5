// Stand-in: falling block.
package net.minecraft;

public class class_1540 extends class_1297 {
    private final class_2680 field_7188;

    public class_1540(class_1937 world, double x, double y, double z, class_2680 state) { super(world); method_5814(x, y, z); width = height = 0.98F; field_7188 = state; }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, state);
        world.method_8652(pos, state.method_26227().method_15759(), 3);
        world.method_8649(entity);
        return entity;
    }

    /**
     * The block falls one block per tick with no velocity and places its state without the game's
     * replaceability check or item drop.
     */
    public void method_5773() {
        super.method_5773();
        class_1937 world = method_37908();
        class_2338 pos = method_24515();
        if (world.method_8320(pos.method_10074()).method_45474()) {
            method_5814(method_23317(), method_23318() - 1, method_23321());
            return;
        }
        class_2680 current = world.method_8320(pos);
        world.method_8652(pos, field_7188, 3);
        if (field_7188.method_26204() instanceof class_2292 powder)
            powder.method_10127(world, pos, field_7188, current, this);
        method_31472();
    }
}
