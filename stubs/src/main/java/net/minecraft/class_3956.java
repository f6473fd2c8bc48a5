// Stand-in for Minecraft's recipe type (class_3956); recipes of a type are found by identity.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {}
