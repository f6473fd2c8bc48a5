// Stand-in for Minecraft's stats (class_3468): the stat types, registered in class_7923.field_41193.
package net.minecraft;

public final class class_3468 {
    public static final class_3448<class_2248> field_15427 = register("mined", class_7923.field_41175);

    private class_3468() {}

    private static <T> class_3448<T> register(String name, class_2378<T> registry) {
        return class_2378.method_10230(class_7923.field_41193, class_2960.method_60656(name), new class_3448<>(registry));
    }
}
