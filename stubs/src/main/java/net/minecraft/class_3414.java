// Stand-in: sound event.
package net.minecraft;

public final class class_3414 {}
