// Stand-in for Minecraft's server configuration network handler (class_8610): one connecting client.
package net.minecraft;

public class class_8610 {
}
