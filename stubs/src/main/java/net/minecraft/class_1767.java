// Stand-in: dye colour.
package net.minecraft;

public enum class_1767 {
    field_7952, field_7946, field_7958, field_7951, field_7947, field_7961, field_7954, field_7944,
    field_7967, field_7955, field_7945, field_7966, field_7957, field_7942, field_7964, field_7963;

    private static final String[] NAMES = "white orange magenta light_blue yellow lime pink gray light_gray cyan purple blue brown green red black".split(" ");

    public String method_7792() { return NAMES[ordinal()]; }

    public static class_1767 method_7793(String name, class_1767 fallback) {
        for (class_1767 color : values())
            if (color.method_7792().equals(name))
                return color;
        return fallback;
    }
}
