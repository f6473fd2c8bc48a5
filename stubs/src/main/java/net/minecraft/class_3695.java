// Stand-in: profiler.
package net.minecraft;

public interface class_3695 {}
