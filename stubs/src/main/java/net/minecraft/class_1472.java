// Stand-in: sheep.
package net.minecraft;

public class class_1472 extends class_1309 {
    private class_1767 color = class_1767.field_7952;

    public class_1472(class_1937 world) { super(world); }
    public class_1767 method_6633() { return color; }
    public void method_6631(class_1767 color) { this.color = color; }
}
