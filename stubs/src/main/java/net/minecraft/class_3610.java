// Stand-in: fluid state.
package net.minecraft;

/**
 * Records compare by fields; Minecraft reuses one shared instance per fluid state.
 */
public record class_3610(class_3611 method_15772, int method_15761, boolean falling) {
    public float method_20785() { return method_15769() ? 0 : method_15761 / 9.0F; }
    public boolean method_15771() { return method_15772.method_15793(this); }
    public boolean method_15769() { return method_15772 == class_3612.field_15906; }
    public boolean method_15767(class_6862<class_3611> tag) { return method_15772.method_15791(tag); }
    public class_2680 method_15759() { return method_15772.method_15790(this); }
}
