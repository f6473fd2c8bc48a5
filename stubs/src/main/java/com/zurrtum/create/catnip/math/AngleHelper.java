// Stand-in for the angle helpers.
package com.zurrtum.create.catnip.math;

public final class AngleHelper {
    public static float deg(double angle) { return (float) Math.toDegrees(angle); }

    public static float rad(double angle) { return (float) Math.toRadians(angle); }

    public static float getShortestAngleDiff(double current, double target) { return (float) (((target - current) % 360 + 540) % 360 - 180); }
}
