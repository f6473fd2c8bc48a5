// Stand-in for Minecraft's math helper (class_3532).
package net.minecraft;

public final class class_3532 {
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    public static boolean method_20390(double a, double b) { return Math.abs(b - a) < 1.0E-5F; }
}
