/*
 * Carries a color id and a single item stack for matching. It reports a size of one, returns the
 * item only for index 0 and throws for any other index.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan.coloring;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_9695;

public record ColoringRecipeInput(class_2960 color, class_1799 item) implements class_9695 {
    @Override
    public class_1799 method_59984(int index) {
        if (index == 0) return item;
        throw new IllegalArgumentException("No item at index " + index);
    }

    @Override
    public int method_59983() {
        return 1;
    }
}
