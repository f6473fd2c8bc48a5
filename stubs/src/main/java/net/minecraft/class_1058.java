// Stand-in: texture atlas sprite, by texture id.
package net.minecraft;

public record class_1058(class_2960 id) {}
