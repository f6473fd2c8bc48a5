// Stand-in for Minecraft's registry wrapper (class_7225) and its lookup of all registries.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
