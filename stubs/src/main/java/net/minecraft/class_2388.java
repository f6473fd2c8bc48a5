// Stand-in: block state particle effect.
package net.minecraft;

public record class_2388(class_2396<class_2388> type, class_2680 state) implements class_2394 {
    public class_2396<class_2388> method_10295() { return type; }
}
