// Stand-in: map colour.
package net.minecraft;

public final class class_3620 {
    /**
     * Carries no colour or id, unlike Minecraft.
     */
    public static final class_3620 field_16019 = new class_3620(), field_16014 = new class_3620(), field_15978 = new class_3620();
}
