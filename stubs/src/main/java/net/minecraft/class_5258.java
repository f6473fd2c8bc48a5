// Stand-in: context-aware predicate.
package net.minecraft;

public final class class_5258 {}
