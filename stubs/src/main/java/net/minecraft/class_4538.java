// Stand-in: world view.
package net.minecraft;

public interface class_4538 extends class_1922 { boolean method_8608(); }
