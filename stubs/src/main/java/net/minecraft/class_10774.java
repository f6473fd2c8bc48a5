// Stand-in for Minecraft's entity collision handler (class_10774).
package net.minecraft;

public interface class_10774 {
}
