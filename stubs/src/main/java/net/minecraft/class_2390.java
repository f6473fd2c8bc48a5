// Stand-in: dust particle effect.
package net.minecraft;

public record class_2390(int color, float scale) implements class_2394 {
    public class_2396<class_2390> method_10295() { return class_2398.field_11212; }
}
