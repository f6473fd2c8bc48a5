// Stand-in: registry keys.
package net.minecraft;

public interface class_7924 {
    class_5321<class_2378<class_2248>> field_41254 = key("block");
    class_5321<class_2378<class_3611>> field_41270 = key("fluid");
    class_5321<class_2378<class_1792>> field_41197 = key("item");
    class_5321<class_2378<class_2591<?>>> field_41255 = key("block_entity_type");
    /**
     * Minecraft's id for this registry is creative_mode_tab, not item_group.
     */
    class_5321<class_2378<class_1761>> field_44688 = key("item_group");
    class_5321<class_2378<class_1860<?>>> field_52178 = key("recipe");
    class_5321<class_2378<class_3956<?>>> field_41216 = key("recipe_type");
    class_5321<class_2378<class_1865<?>>> field_41215 = key("recipe_serializer");
    class_5321<class_2378<class_179<?>>> field_41213 = key("trigger_type");
    class_5321<class_2378<class_3448<?>>> field_41225 = key("stat_type");
    class_5321<class_2378<class_52>> field_50079 = key("loot_table");
    private static <T> class_5321<class_2378<T>> key(String id) { return class_5321.method_29180(class_2960.method_60656(id)); }
}
