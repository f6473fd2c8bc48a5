// Stand-in for Minecraft's data component patch (class_9326); only the empty patch is used.
package net.minecraft;

public final class class_9326 {
    public static final class_9326 field_49588 = new class_9326();
}
