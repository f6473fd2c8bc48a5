// Stand-in: potion mixing recipes.
package com.zurrtum.create.content.kinetics.mixer;

import com.zurrtum.create.Create;
import com.zurrtum.create.content.processing.recipe.HeatCondition;
import com.zurrtum.create.foundation.fluid.FluidStackIngredient;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import java.util.*;

import net.minecraft.*;

public class PotionRecipe extends MixingRecipe {
    public PotionRecipe(class_1856 ingredient, FluidStackIngredient fluidIngredient, FluidStack result) {
        super(100, List.of(), List.of(result), HeatCondition.HEATED, List.of(fluidIngredient), List.of(ingredient));
    }

    public class_1856 ingredient() { return ingredients.getFirst(); }

    public FluidStackIngredient fluidIngredient() { return fluidIngredients.getFirst(); }

    public FluidStack result() { return fluidResults.getFirst(); }

    public static void register(Map<class_2960, class_1860<?>> recipes) {
        recipes.put(Create.asResource("potion_mixing/lingering"), new PotionRecipe(class_1856.method_8101(class_1802.field_8613),
                new FluidStackIngredient(Create.POTION, class_9326.field_49588, 20250), new FluidStack(Create.POTION, 20250)));
    }
}
