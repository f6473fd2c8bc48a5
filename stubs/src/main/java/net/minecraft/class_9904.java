// Stand-in for Minecraft's wire orientation (class_9904).
package net.minecraft;

public final class class_9904 {
}
