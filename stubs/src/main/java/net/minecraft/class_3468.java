// Stand-in: stat types.
package net.minecraft;

public interface class_3468 {
    class_3448<class_2248> field_15427 = register("mined", class_7923.field_41175);

    private static <T> class_3448<T> register(String name, class_2378<T> registry) {
        return class_2378.method_10230(class_7923.field_41193, class_2960.method_60656(name), new class_3448<>(registry));
    }
}
