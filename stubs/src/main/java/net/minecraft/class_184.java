// Stand-in for Minecraft's criterion trigger instance (class_184).
package net.minecraft;

public interface class_184 {}
