// Stand-in for Minecraft's texture atlas sprite (class_1058): here only the id of its texture.
package net.minecraft;

public record class_1058(class_2960 id) {
}
