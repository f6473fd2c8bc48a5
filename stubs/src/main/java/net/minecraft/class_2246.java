// Stand-in: vanilla blocks.
package net.minecraft;

import java.util.function.Function;

public final class class_2246 {
    public static final class_2248 field_10124 = reg("air", class_2248::new, s().method_51371()),
            field_10445 = reg("cobblestone", class_2248::new, s()),
            field_10471 = reg("end_stone", class_2248::new, s()),
            field_10540 = reg("obsidian", class_2248::new, s()),
            field_10102 = reg("sand", class_2248::new, s()),
            field_10382 = reg("water", p -> new class_2404(class_3612.field_15910, p), s().method_51371().method_22488().method_31710(class_3620.field_16019)),
            field_10164 = reg("lava", p -> new class_2404(class_3612.field_15908, p), s().method_51371().method_9631(state -> 15)),
            field_10593 = reg("cauldron", class_5546::new, s().method_22488()),
            field_27098 = reg("lava_cauldron", class_2248::new, s().method_22488().method_9631(state -> 15)),
            field_10337 = reg("dragon_head", class_2484::new, s()),
            field_10472 = reg("dragon_wall_head", class_2549::new, s()),
            field_27119 = reg("copper_block", class_2248::new, s());

    static {
        reg("pointed_dripstone", class_5689::new, s().method_22488());
        for (class_1767 color : class_1767.values()) {
            class_2248 concrete = reg(color.method_7792() + "_concrete", class_2248::new, s());
            reg(color.method_7792() + "_concrete_powder", p -> new class_2292(concrete, p), s());
            reg(color.method_7792() + "_wool", class_2248::new, s());
        }
        // Each of these names becomes a plain block with default settings, unlike Minecraft, where
        // ice, powder_snow, shulker_box, dragon_egg and others have their own block classes and
        // settings.
        for (String name : ("stone ice packed_ice powder_snow exposed_copper waxed_copper_block waxed_exposed_copper andesite polished_andesite"
                + " granite polished_granite diorite polished_diorite blue_ice red_sand basalt polished_basalt shulker_box dragon_egg").split(" "))
            reg(name, class_2248::new, s());
    }

    private static class_4970.class_2251 s() { return class_4970.class_2251.method_9637(); }

    private static <T extends class_2248> T reg(String id, Function<class_4970.class_2251, T> factory, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(settings.method_63500(key)));
    }
}
