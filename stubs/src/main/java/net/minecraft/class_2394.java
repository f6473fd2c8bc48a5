// Stand-in: particle effect.
package net.minecraft;

public interface class_2394 { class_2396<?> method_10295(); }
