// Stand-in for Create's recipe applier: rolls a recipe once per item of a stack and merges the outputs.
package com.zurrtum.create.foundation.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_5819;
import net.minecraft.class_9695;

public final class RecipeApplier {
    private RecipeApplier() {}

    public static <I extends class_9695> List<class_1799> applyRecipeOn(class_5819 random, int count, I input, CreateRollableRecipe<I> recipe) {
        List<class_1799> stacks = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            for (class_1799 out : recipe.assemble(input, random)) {
                for (class_1799 stack : stacks) {
                    if (out.method_7960())
                        break;
                    if (!class_1799.method_31577(stack, out))
                        continue;
                    int moved = Math.min(out.method_7947(), stack.method_7914() - stack.method_7947());
                    stack.method_7933(moved);
                    out.method_7934(moved);
                }
                if (!out.method_7960())
                    stacks.add(out);
            }
        }
        return stacks;
    }
}
