// Stand-in for Minecraft's registry ops (class_6903), named only for its registry lookup type.
package net.minecraft;

public final class class_6903 {
    public interface class_7863 {}
}
