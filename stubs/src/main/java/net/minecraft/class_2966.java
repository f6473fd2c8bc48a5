// Stand-in: bootstrap.
package net.minecraft;

public interface class_2966 {
    static void method_12851() {
        // Just loads these classes.
        java.util.List.of(class_3612.field_15906, class_2246.field_10124, class_1802.field_8162, class_2398.field_11216, class_3417.field_15102, class_1294.field_5921, class_3468.field_15427);
    }
}
