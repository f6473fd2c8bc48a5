// Stand-in for Minecraft's reload listener (class_3302), run synchronously by the host.
package net.minecraft;

public interface class_3302 {
    void reload(class_3300 manager);
}
