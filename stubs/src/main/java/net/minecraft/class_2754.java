// Stand-in: enum property.
package net.minecraft;

import java.util.List;

public final class class_2754<T extends Enum<T>> extends class_2769<T> {
    private class_2754(List<T> values) { super(values); }
    /**
     * Drops the name, unlike Minecraft's enum property.
     */
    public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> type) { return new class_2754<>(List.of(type.getEnumConstants())); }

    @SafeVarargs
    public static <T extends Enum<T>> class_2754<T> method_11849(String name, Class<T> type, T... values) { return new class_2754<>(List.of(values)); }
}
