// Stand-in for Minecraft's text component (class_2561): a literal text or a translation key.
package net.minecraft;

public record class_2561(String getString, boolean translatable) {
    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
}
