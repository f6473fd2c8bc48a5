// Stand-in: client.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1297 field_1719;

    public static class_310 method_1551() { return INSTANCE; }
    public class_1297 method_1560() { return field_1719; }
}
