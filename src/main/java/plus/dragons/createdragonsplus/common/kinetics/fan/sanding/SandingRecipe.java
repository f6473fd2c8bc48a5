package plus.dragons.createdragonsplus.common.kinetics.fan.sanding;

import com.zurrtum.create.content.processing.recipe.ProcessingOutput;
import com.zurrtum.create.foundation.recipe.CreateSingleStackRollableRecipe;

import java.util.List;

import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_3956;

import plus.dragons.createdragonsplus.common.kinetics.fan.SimpleFanRecipeSerializer;
import plus.dragons.createdragonsplus.registry.CDPRecipes;

public record SandingRecipe(List<ProcessingOutput> results, List<class_1856> ingredients) implements CreateSingleStackRollableRecipe {
    public SandingRecipe {
        // The copies are made before the size check; a null list or a null element makes
        // List.copyOf throw a NullPointerException instead.
        results = List.copyOf(results);
        ingredients = List.copyOf(ingredients);
        if (ingredients.size() != 1) {
            throw new IllegalArgumentException("Sanding recipes require exactly one ingredient");
        }
    }

    @Override
    public class_1856 ingredient() {
        // Always present, because the constructor refuses any ingredient list that is empty or
        // longer than one.
        return ingredients.getFirst();
    }

    @Override
    public class_1865<SandingRecipe> method_8119() {
        return CDPRecipes.SANDING.getSerializer();
    }

    @Override
    public class_3956<SandingRecipe> method_17716() {
        return CDPRecipes.SANDING.getType();
    }

    public static final class Serializer extends SimpleFanRecipeSerializer<SandingRecipe> {
        public Serializer() {
            // Builds records through the canonical constructor, so the copy and the size check
            // apply to them too.
            super(SandingRecipe::new);
        }
    }
}
