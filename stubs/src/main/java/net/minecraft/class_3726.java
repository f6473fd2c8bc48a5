// Stand-in for Minecraft's shape context (class_3726).
package net.minecraft;

public interface class_3726 {
}
