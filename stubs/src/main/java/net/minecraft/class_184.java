// Stand-in: criterion trigger instance.
package net.minecraft;

public interface class_184 {}
