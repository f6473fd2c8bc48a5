// Stand-in: entity collision handler.
package net.minecraft;

public interface class_10774 {}
