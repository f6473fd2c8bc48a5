// Stand-in: recipe applier: rolls once per item and merges outputs.
package com.zurrtum.create.foundation.recipe;

import java.util.*;

import net.minecraft.*;

public final class RecipeApplier {
    /**
     * Merges an output only where it fits whole; Create tops up matching stacks and adds any
     * remainder.
     */
    public static <I extends class_9695> List<class_1799> applyRecipeOn(class_5819 random, int count, I input, CreateRollableRecipe<I> recipe) {
        List<class_1799> stacks = new ArrayList<>();
        for (int i = 0; i < count; i++)
            for (class_1799 out : recipe.assemble(input, random))
                stacks.stream().filter(s -> class_1799.method_31577(s, out) && s.method_7947() + out.method_7947() <= s.method_7914()).findFirst()
                        .ifPresentOrElse(s -> s.method_7933(out.method_7947()), () -> stacks.add(out));
        return stacks;
    }
}
