// Stand-in: server configuration network handler.
package net.minecraft;

public class class_8610 {}
