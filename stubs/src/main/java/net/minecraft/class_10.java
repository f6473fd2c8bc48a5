// Stand-in for Minecraft's navigation type (class_10).
package net.minecraft;

public enum class_10 {
}
