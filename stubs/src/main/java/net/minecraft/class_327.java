// Stand-in: font.
package net.minecraft;

public class class_327 {}
