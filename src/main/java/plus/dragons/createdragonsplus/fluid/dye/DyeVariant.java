package plus.dragons.createdragonsplus.fluid.dye;

import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * One dye colour. The id is what recipes, data maps and saved coloring progress refer to; color
 * is an RGB value without alpha.
 */
public record DyeVariant(class_2960 id, int color, class_2960 concreteBlockId) {
    /**
     * A variant is offered only while its concrete block is registered.
     */
    public boolean isAvailable() {
        return class_7923.field_41175.method_10250(concreteBlockId);
    }
}
