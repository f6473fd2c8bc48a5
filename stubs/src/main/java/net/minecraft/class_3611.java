// Stand-in: fluid.
package net.minecraft;

public abstract class class_3611 {
    /**
     * Every fluid gets level 8 here, the empty one included, while Minecraft's empty fluid reports
     * level 0.
     */
    public class_3610 method_15785() { return new class_3610(this, 8, false); }
    public boolean method_15791(class_6862<class_3611> tag) { return class_7923.field_41173.method_47983(this).method_40220(tag); }
    public boolean method_15793(class_3610 state) { return false; }
    public class_1792 method_15774() { return class_1802.field_8162; }
    protected class_2680 method_15790(class_3610 state) { return class_2246.field_10124.method_9564(); }
}
