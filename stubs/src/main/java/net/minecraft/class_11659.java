// Stand-in: render submit collector.
package net.minecraft;

public interface class_11659 {}
