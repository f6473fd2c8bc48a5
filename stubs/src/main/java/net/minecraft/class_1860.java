// Stand-in: recipe.
package net.minecraft;

public interface class_1860<I extends class_9695> {
    boolean method_8115(I input, class_1937 level);
    class_1865<? extends class_1860<I>> method_8119();
    class_3956<? extends class_1860<I>> method_17716();
}
