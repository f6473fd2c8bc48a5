// Stand-in: status effect.
package net.minecraft;

public final class class_1291 {}
