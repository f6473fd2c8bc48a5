// Stand-in for Minecraft's registry-aware packet buffer (class_9129).
package net.minecraft;

public class class_9129 extends class_2540 {}
