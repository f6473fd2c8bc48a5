// Stand-in: server stats counter.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.*;

public class class_3442 {
    private final Object2IntMap<class_3445<?>> field_15431 = new Object2IntOpenHashMap<>();

    public void method_15022(class_1657 player, class_3445<?> stat, int amount) {
        method_15023(player, stat, (int) Math.min((long) method_15025(stat) + amount, Integer.MAX_VALUE));
    }

    /**
     * Records no pending change, unlike Minecraft's server stat handler.
     */
    public void method_15023(class_1657 player, class_3445<?> stat, int value) { field_15431.put(stat, value); }
    public int method_15025(class_3445<?> stat) { return field_15431.getInt(stat); }
}
