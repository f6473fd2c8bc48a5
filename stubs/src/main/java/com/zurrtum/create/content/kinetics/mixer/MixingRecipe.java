// Stand-in: basin mixing recipe.
package com.zurrtum.create.content.kinetics.mixer;

import com.zurrtum.create.content.processing.basin.BasinBlockEntity;
import com.zurrtum.create.content.processing.recipe.*;
import com.zurrtum.create.foundation.fluid.FluidStackIngredient;
import com.zurrtum.create.foundation.recipe.CreateRecipe;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import java.util.*;
import java.util.stream.IntStream;

import net.minecraft.*;

public class MixingRecipe implements CreateRecipe<class_9695> {
    public static final class_3956<MixingRecipe> TYPE = new class_3956<>() {};
    public final List<ProcessingOutput> results;
    public final List<FluidStack> fluidResults;
    public final HeatCondition heat;
    public final List<FluidStackIngredient> fluidIngredients;
    public final List<class_1856> ingredients;

    /**
     * The processing duration is ignored here; the real recipe stores it.
     */
    public MixingRecipe(int processingDuration, List<ProcessingOutput> results, List<FluidStack> fluidResults, HeatCondition heat,
                        List<FluidStackIngredient> fluidIngredients, List<class_1856> ingredients) {
        this.results = results;
        this.fluidResults = fluidResults;
        this.heat = heat;
        this.fluidIngredients = fluidIngredients;
        this.ingredients = ingredients;
    }

    public boolean apply(BasinBlockEntity basin, boolean simulate) {
        List<Integer> used = new ArrayList<>();
        for (class_1856 ingredient : ingredients) {
            int slot = 0;
            while (slot < basin.itemCapability.method_5439() && (used.contains(slot) || !ingredient.method_8093(basin.itemCapability.method_5438(slot))))
                slot++;
            if (slot == basin.itemCapability.method_5439())
                return false;
            used.add(slot);
        }
        if (!heat.testBlazeBurner(basin.getHeatLevel()) || fluidIngredients.stream().anyMatch(f -> basin.fluidCapability.count(f).getAmount() < f.amount()))
            return false;
        if (!simulate) {
            used.forEach(i -> basin.itemCapability.method_5438(i).method_7934(1));
            fluidIngredients.forEach(fluid -> basin.fluidCapability.drain(fluid, fluid.amount()));
            // Outputs go in without checking that the basin has room for them, a check the real
            // recipe makes first.
            ProcessingOutput.rollOutput(basin.method_10997().method_8409(), results, basin.outputs::add);
            fluidResults.forEach(basin.fluidCapability::insert);
        }
        return true;
    }

    @Override
    public boolean method_8115(class_9695 input, class_1937 level) {
        return ingredients.stream().allMatch(i -> IntStream.range(0, input.method_59983()).anyMatch(slot -> i.method_8093(input.method_59984(slot))));
    }

    @Override
    public class_1865<? extends MixingRecipe> method_8119() { return null; }

    @Override
    public class_3956<MixingRecipe> method_17716() { return TYPE; }
}
