// Stand-in: rollable recipe on one stack.
package com.zurrtum.create.foundation.recipe;

import net.minecraft.*;

public interface CreateSingleStackRollableRecipe extends CreateRollableRecipe<class_9696> {
    class_1856 ingredient();

    @Override
    default boolean method_8115(class_9696 input, class_1937 level) { return ingredient().method_8093(input.comp_2676()); }
}
