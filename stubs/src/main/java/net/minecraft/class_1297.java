// Stand-in: entity.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;

public class class_1297 implements AttachmentTarget {
    public int field_6012;
    protected boolean field_5957;
    protected Object2DoubleMap<class_6862<class_3611>> field_5964 = new Object2DoubleArrayMap<>(2);
    private final class_1937 world;
    private double x, y, z;
    protected float width = 0.6F, height = 1.8F;
    public boolean invisible, sneaking;
    public int fireTicks;
    private boolean removed;
    private int frozenTicks;

    public class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public class_243 method_73189() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public class_238 method_5829() { return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    public void method_5773() {
        field_6012++;
        method_5876();
        for (class_2338 pos : positions(method_5829().method_1014(-1.0E-7))) {
            class_2680 state = world.method_8320(pos);
            state.method_26204().method_9548(state, world, pos, this, null, true);
        }
    }

    protected boolean method_5876() {
        field_5964.clear();
        field_5957 = method_5692(class_3486.field_15517, 0.014);
        // The lava speed is fixed here, while the game uses a faster value in ultrawarm
        // dimensions.
        boolean lava = method_5692(class_3486.field_15518, 0.0023);
        if (field_5957)
            method_46395();
        return field_5957 || lava;
    }

    /**
     * The speed is not used and the entity is never pushed by the current, whereas the game adds
     * the fluid's flow to the entity's velocity.
     */
    public boolean method_5692(class_6862<class_3611> tag, double speed) {
        class_238 box = method_5829().method_1014(-0.001);
        double height = 0;
        boolean found = false;
        for (class_2338 pos : positions(box)) {
            class_3610 fluid = world.method_8316(pos);
            double top = pos.method_10264() + fluid.method_20785();
            if (fluid.method_15767(tag) && top >= box.field_1322) {
                found = true;
                height = Math.max(height, top - box.field_1322);
            }
        }
        if (found)
            field_5964.put(tag, height);
        return found;
    }

    private static List<class_2338> positions(class_238 box) {
        List<class_2338> list = new ArrayList<>();
        for (int i = (int) Math.floor(box.field_1323); i < Math.ceil(box.field_1320); i++)
            for (int j = (int) Math.floor(box.field_1322); j < Math.ceil(box.field_1325); j++)
                for (int k = (int) Math.floor(box.field_1321); k < Math.ceil(box.field_1324); k++)
                    list.add(new class_2338(i, j, k));
        return list;
    }

    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; world.entities.remove(this); }
    public boolean method_5767() { return invisible; }
    public boolean method_5715() { return sneaking; }
    /**
     * This always answers true, while the game answers false for entity types in its freeze-immune
     * tag.
     */
    public boolean method_32316() { return true; }
    public int method_32312() { return frozenTicks; }
    public void method_32317(int ticks) { frozenTicks = ticks; }
    public int method_32315() { return 140; }

    public void method_46395() {
        if (fireTicks > 0)
            world.method_8396(null, method_24515(), class_3417.field_15222, class_3419.field_15254, 0.7F, 1.6F);
        fireTicks = 0;
    }
}
