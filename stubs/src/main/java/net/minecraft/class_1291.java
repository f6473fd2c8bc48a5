// Stand-in for Minecraft's status effect (class_1291).
package net.minecraft;

public final class class_1291 {
}
