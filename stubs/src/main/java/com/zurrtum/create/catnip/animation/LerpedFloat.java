// Stand-in for the chasing float used for smooth animations.
package com.zurrtum.create.catnip.animation;

import com.zurrtum.create.catnip.math.AngleHelper;

public class LerpedFloat {
    private float previous, value, target, speed;
    private Chaser chaser = Chaser.EXP;

    public static LerpedFloat angular() { return new LerpedFloat(); }

    public LerpedFloat startWithValue(double value) {
        previous = this.value = target = (float) value;
        return this;
    }

    public LerpedFloat chase(double target, double speed, Chaser chaser) {
        this.target = (float) target;
        this.speed = (float) speed;
        this.chaser = chaser;
        return this;
    }

    /**
     * Always applies the chaser, whereas Catnip's LerpedFloat sets the value to the target once
     * the two are nearly equal.
     */
    public void tickChaser() {
        previous = value;
        value = (float) chaser.chase(value, speed, target);
    }

    public float getValue() { return value; }

    public float getValue(float partialTicks) { return previous + AngleHelper.getShortestAngleDiff(previous, value) * partialTicks; }

    public interface Chaser {
        Chaser EXP = exp(Double.MAX_VALUE);

        static Chaser exp(double maxEffectiveSpeed) { return (current, speed, target) -> current + Math.clamp((target - current) * speed, -maxEffectiveSpeed, maxEffectiveSpeed); }

        double chase(double current, double speed, double target);
    }
}
