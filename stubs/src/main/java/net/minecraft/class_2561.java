// Stand-in: text component.
package net.minecraft;

public record class_2561(String getString, boolean translatable) {
    /**
     * getString then gives the key itself, not the translated text as in Minecraft.
     */
    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
}
