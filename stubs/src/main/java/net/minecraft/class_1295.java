// Stand-in: area effect cloud.
package net.minecraft;

import java.util.*;

public class class_1295 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();
    public float radius, radiusGrowth;
    public int duration = 600;
    public class_2394 particle;
    public class_1309 owner;

    public class_1295(class_1937 world, double x, double y, double z) { super(world); method_5814(x, y, z); method_5603(3.0F); }
    public void method_5603(float radius) { this.radius = radius; width = radius * 2; height = 0.5F; }
    public void method_5596(float growth) { radiusGrowth = growth; }
    public void method_5604(int duration) { this.duration = duration; }
    public void method_5608(class_2394 particle) { this.particle = particle; }
    public void method_5607(class_1309 owner) { this.owner = owner; }
    public void method_5610(class_1293 effect) { effects.add(effect); }

    /**
     * The tick never applies the listed effects to nearby entities, which the game's cloud does at
     * intervals.
     */
    public void method_5773() {
        super.method_5773();
        method_5603(radius + radiusGrowth);
        if (field_6012 >= duration || radius < 0.5F)
            method_31472();
    }
}
