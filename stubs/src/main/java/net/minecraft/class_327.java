// Stand-in for Minecraft's font (class_327).
package net.minecraft;

public class class_327 {}
