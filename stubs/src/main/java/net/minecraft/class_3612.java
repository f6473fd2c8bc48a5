// Stand-in: vanilla fluids.
package net.minecraft;

public final class class_3612 {
    public static final class_3611 field_15906 = class_2378.method_10230(class_7923.field_41173, class_2960.method_60656("empty"), new class_3611() {});
    public static final class_3609 field_15909 = new Vanilla("flowing_water", "water"), field_15910 = new Vanilla("water", "water"),
            field_15907 = new Vanilla("flowing_lava", "lava"), field_15908 = new Vanilla("lava", "lava");

    /**
     * Water and lava share this one class here, while Minecraft gives each its own fluid classes
     * with their own flow and tick behaviour.
     */
    private static final class Vanilla extends class_3609 {
        private final String kind;

        Vanilla(String id, String kind) { this.kind = kind; class_2378.method_10230(class_7923.field_41173, class_2960.method_60656(id), this); }
        public class_3611 method_15751() { return class_7923.field_41173.method_63535(class_2960.method_60656(kind)); }
        public class_3611 method_15750() { return class_7923.field_41173.method_63535(class_2960.method_60656("flowing_" + kind)); }
        public class_1792 method_15774() { return class_7923.field_41178.method_63535(class_2960.method_60656(kind + "_bucket")); }
        protected class_2680 method_15790(class_3610 state) { return class_7923.field_41175.method_63535(class_2960.method_60656(kind)).method_9564().method_11657(class_2404.field_11278, method_15741(state)); }
    }
}
