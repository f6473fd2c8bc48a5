// Stand-in for Minecraft's profiler (class_3695); nothing is measured.
package net.minecraft;

public interface class_3695 {}
