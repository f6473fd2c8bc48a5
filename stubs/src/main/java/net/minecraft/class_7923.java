// Stand-in: built-in registries.
package net.minecraft;

/**
 * Lists only the registries the stubs need; Minecraft's class holds every built-in registry.
 */
public interface class_7923 {
    class_2378<class_2378<?>> field_41167 = new class_2378<>(class_5321.method_29180(class_2960.method_60656("root")), null);
    class_2378<class_2248> field_41175 = create(class_7924.field_41254, "air");
    class_2378<class_3611> field_41173 = create(class_7924.field_41270, "empty");
    class_2378<class_1792> field_41178 = create(class_7924.field_41197, "air");
    class_2378<class_2591<?>> field_41181 = create(class_7924.field_41255, null);
    class_2378<class_1761> field_44687 = create(class_7924.field_44688, null);
    class_2378<class_3956<?>> field_41188 = create(class_7924.field_41216, null);
    class_2378<class_1865<?>> field_41189 = create(class_7924.field_41215, null);
    class_2378<class_3448<?>> field_41193 = create(class_7924.field_41225, null);
    class_2378<class_179<?>> field_47496 = create(class_7924.field_41213, null);
    private static <T> class_2378<T> create(class_5321<class_2378<T>> key, String defaultId) {
        class_2378<T> registry = new class_2378<>(key, defaultId == null ? null : class_2960.method_60656(defaultId));
        class_2378.method_39197(field_41167, (class_5321) key, registry);
        return registry;
    }
}
