// Stand-in for Minecraft's context-aware predicate (class_5258); the stand-in never holds one.
package net.minecraft;

public final class class_5258 {
    private class_5258() {}
}
