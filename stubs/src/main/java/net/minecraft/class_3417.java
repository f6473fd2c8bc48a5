// Stand-in for Minecraft's sound events (class_3417).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15102 = new class_3414();
    public static final class_3414 field_15222 = new class_3414();
    public static final class_3414 field_15126 = new class_3414();
    public static final class_3414 field_14834 = new class_3414();
    public static final class_3414 field_14779 = new class_3414();
}
