// Stand-in: wire orientation.
package net.minecraft;

public final class class_9904 {}
