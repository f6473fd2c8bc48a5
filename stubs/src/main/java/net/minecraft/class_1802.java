// Stand-in: vanilla items; each vanilla block gets a block item.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = reg("air", new class_1747(class_2246.field_10124, s())),
            field_8550 = reg("bucket", new class_1755(class_3612.field_15906, s().method_7889(16))),
            field_8705 = reg("water_bucket", new class_1755(class_3612.field_15910, s().method_7889(1))),
            field_8187 = reg("lava_bucket", new class_1755(class_3612.field_15908, s().method_7889(1))),
            field_8469 = reg("glass_bottle", new class_1754(s())),
            field_8613 = reg("dragon_breath", new class_1792(s()));

    static {
        // Every remaining non-fluid block gets a block item under its own id, whereas in the game
        // some blocks have no item.
        for (var entry : class_7923.field_41175.method_29722())
            if (!class_1792.field_8003.containsKey(entry.getValue()) && !(entry.getValue() instanceof class_2404))
                reg(entry.getKey().method_29177().method_12832(), new class_1747(entry.getValue(), s()));
    }

    private static class_1792.class_1793 s() { return new class_1792.class_1793(); }
    private static class_1792 reg(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item); }
}
