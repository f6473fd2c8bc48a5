// Stand-in: registry-aware packet buffer.
package net.minecraft;

public class class_9129 extends class_2540 {}
