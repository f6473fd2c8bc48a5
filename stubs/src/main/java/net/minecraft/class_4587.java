// Stand-in for Minecraft's pose stack (class_4587).
package net.minecraft;

public class class_4587 {}
