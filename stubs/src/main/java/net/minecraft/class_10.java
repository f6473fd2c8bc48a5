// Stand-in: navigation type.
package net.minecraft;

public enum class_10 {}
