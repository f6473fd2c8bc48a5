// Stand-in: built-in loot table keys.
package net.minecraft;

public interface class_39 {
    class_5321<class_52> field_615 = chest("nether_bridge"),
            field_24046 = chest("bastion_treasure"),
            field_24047 = chest("bastion_other"),
            field_24048 = chest("bastion_bridge"),
            field_24049 = chest("bastion_hoglin_stable");
    /**
     * Only these five keys; Minecraft's built-in set lists every table.
     */
    java.util.List<class_5321<class_52>> ALL = java.util.List.of(field_615, field_24046, field_24047, field_24048, field_24049);
    private static class_5321<class_52> chest(String name) { return class_5321.method_29179(class_7924.field_50079, class_2960.method_60656("chests/" + name)); }
}
