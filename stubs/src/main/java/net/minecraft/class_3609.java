// Stand-in: flowable fluid.
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    public abstract class_3611 method_15751();
    public abstract class_3611 method_15750();
    public class_3610 method_15729(boolean falling) { return new class_3610(method_15751(), 8, falling); }
    public class_3610 method_15728(int level, boolean falling) { return new class_3610(method_15750(), level, falling); }
    public boolean method_15793(class_3610 state) { return state.method_15772() == method_15751(); }
    protected static int method_15741(class_3610 state) { return state.method_15771() ? 0 : 8 - Math.min(state.method_15761(), 8) + (state.falling() ? 8 : 0); }
}
