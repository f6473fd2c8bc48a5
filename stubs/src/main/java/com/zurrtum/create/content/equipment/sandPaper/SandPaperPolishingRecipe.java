// Stand-in: sand paper polishing recipe: one ingredient to one result.
package com.zurrtum.create.content.equipment.sandPaper;

import com.zurrtum.create.content.processing.recipe.ProcessingOutput;
import com.zurrtum.create.foundation.recipe.CreateSingleStackRollableRecipe;

import java.util.List;

import net.minecraft.*;

public record SandPaperPolishingRecipe(class_1799 result, class_1856 ingredient) implements CreateSingleStackRollableRecipe {
    public static final class_3956<SandPaperPolishingRecipe> TYPE = new class_3956<>() {};

    @Override
    public List<ProcessingOutput> results() { return List.of(new ProcessingOutput(result, 1)); }

    /**
     * This stub gives no serializer, unlike the real recipe, which returns its registered
     * serializer.
     */
    @Override
    public class_1865<SandPaperPolishingRecipe> method_8119() { return null; }

    @Override
    public class_3956<SandPaperPolishingRecipe> method_17716() { return TYPE; }
}
