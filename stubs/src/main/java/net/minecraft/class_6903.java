// Stand-in: registry ops.
package net.minecraft;

public interface class_6903 { interface class_7863 {} }
