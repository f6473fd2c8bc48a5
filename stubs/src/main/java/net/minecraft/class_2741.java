// Stand-in: block state properties.
package net.minecraft;

public interface class_2741 {
    class_2746 field_12508 = class_2746.method_11825("waterlogged");
    class_2754<class_2350> field_12481 = class_2754.method_11849("facing", class_2350.class, class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    class_2758 field_12538 = class_2758.method_11867("level", 0, 15);
    class_2758 field_12532 = class_2758.method_11867("rotation", 0, 15);
}
