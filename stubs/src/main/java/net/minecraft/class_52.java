// Stand-in: loot table.
package net.minecraft;

import java.util.*;

public record class_52(List<class_55> pools) {
    public static class_53 method_324() { return new class_53(); }

    /**
     * Takes only a random source; Minecraft's rolls need a loot context.
     */
    public List<class_1799> roll(class_5819 random) {
        List<class_1799> drops = new ArrayList<>();
        pools.forEach(pool -> pool.roll(random, drops));
        return drops;
    }

    public static final class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) { pools.add(pool.method_355()); return this; }
        public class_52 method_338() { return new class_52(List.copyOf(pools)); }
    }
}
