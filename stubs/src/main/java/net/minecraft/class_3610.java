// Stand-in for Minecraft's fluid state (class_3610).
package net.minecraft;

public final class class_3610 {
    private final class_3611 fluid;
    private final int level;
    final boolean falling;

    public class_3610(class_3611 fluid, int level, boolean falling) {
        this.fluid = fluid;
        this.level = level;
        this.falling = falling;
    }

    public class_3611 method_15772() { return fluid; }
    public int method_15761() { return level; }
    public float method_20785() { return method_15769() ? 0 : level / 9.0F; }
    public boolean method_15771() { return fluid.method_15793(this); }
    public boolean method_15769() { return fluid == class_3612.field_15906; }
    public boolean method_15767(class_6862<class_3611> tag) { return fluid.method_15791(tag); }
    public class_2680 method_15759() { return fluid.method_15790(this); }
}
