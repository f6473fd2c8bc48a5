// Stand-in: wall skull block.
package net.minecraft;

public class class_2549 extends class_2248 {
    public static final class_2754<class_2350> field_11724 = class_2741.field_12481;

    public class_2549(class_4970.class_2251 settings) { super(settings); }
    /**
     * Adds only facing; Minecraft's wall skull block also has a powered property.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11724); }
}
