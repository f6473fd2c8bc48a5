// Stand-in: stat.
package net.minecraft;

public record class_3445<T>(class_3448<T> method_14949, T method_14951) {}
