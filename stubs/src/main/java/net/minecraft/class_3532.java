// Stand-in: math helper.
package net.minecraft;

public interface class_3532 {
    /**
     * Exact Math.atan2 here, whereas Minecraft's version approximates with a lookup table, so the
     * last digits can differ.
     */
    static double method_15349(double y, double x) { return Math.atan2(y, x); }
    static boolean method_20390(double a, double b) { return Math.abs(b - a) < 1.0E-5F; }
}
