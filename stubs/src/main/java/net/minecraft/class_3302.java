// Stand-in: reload listener.
package net.minecraft;

public interface class_3302 { void reload(class_3300 manager); }
