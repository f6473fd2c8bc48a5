// Stand-in: sound events.
package net.minecraft;

public interface class_3417 {
    class_3414 field_15102 = new class_3414(), field_15222 = new class_3414(), field_15126 = new class_3414(),
            field_14834 = new class_3414(), field_14779 = new class_3414(), field_14826 = new class_3414();
}
