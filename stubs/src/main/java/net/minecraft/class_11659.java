// Stand-in for Minecraft's render submit collector (class_11659).
package net.minecraft;

public interface class_11659 {}
