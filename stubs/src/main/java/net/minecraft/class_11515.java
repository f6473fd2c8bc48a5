// Stand-in: chunk section render layer.
package net.minecraft;

public enum class_11515 {
    field_60926
}
