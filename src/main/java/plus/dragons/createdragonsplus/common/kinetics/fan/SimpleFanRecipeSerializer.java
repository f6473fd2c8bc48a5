/*
 * Builds both codecs from one factory that takes results and ingredients, so the JSON and network
 * forms produce the same recipe type. Each recipe carries exactly one ingredient, which both forms
 * wrap in a one-element list.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.zurrtum.create.content.processing.recipe.ProcessingOutput;
import com.zurrtum.create.foundation.recipe.CreateSingleStackRollableRecipe;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * The coloring recipe's JSON and network forms without its color and dye amount.
 */
public class SimpleFanRecipeSerializer<R extends CreateSingleStackRollableRecipe> implements class_1865<R> {
    /**
     * The network list codec sets no length bound, so the 1 to 12 result limit is enforced only
     * when reading JSON.
     */
    private static final class_9139<class_9129, List<ProcessingOutput>> OUTPUTS_STREAM_CODEC = ProcessingOutput.STREAM_CODEC.method_56433(class_9135.method_56363());
    private static final class_9139<class_9129, List<class_1856>> INGREDIENTS_STREAM_CODEC = class_1856.field_48355.method_56433(class_9135.method_56363());

    private final MapCodec<R> codec;
    private final class_9139<class_9129, R> streamCodec;

    public SimpleFanRecipeSerializer(BiFunction<List<ProcessingOutput>, List<class_1856>, R> factory) {
        // JSON requires 1 to 12 results and exactly one ingredient. For example, a recipe with
        // outputs a and b from ingredient x is written as results [a, b] and ingredients [x], and
        // the factory receives the list [x].
        this.codec = RecordCodecBuilder.mapCodec(instance -> instance.group(
                ProcessingOutput.CODEC.listOf(1, 12).fieldOf("results").forGetter(R::results),
                class_1856.field_46095.listOf(1, 1).fieldOf("ingredients").forGetter(recipe -> List.of(recipe.ingredient()))
        ).apply(instance, factory));
        // decode reads in the order encode writes: results, then ingredients.
        this.streamCodec = new class_9139<>() {
            @Override
            public R decode(class_9129 buffer) {
                // The factory gets the decoded ingredient list as is and must take the single
                // ingredient from it itself.
                return factory.apply(OUTPUTS_STREAM_CODEC.decode(buffer), INGREDIENTS_STREAM_CODEC.decode(buffer));
            }

            @Override
            public void encode(class_9129 buffer, R recipe) {
                OUTPUTS_STREAM_CODEC.encode(buffer, recipe.results());
                // The single ingredient is wrapped in a one-element list so that the written shape
                // matches what decode reads back.
                INGREDIENTS_STREAM_CODEC.encode(buffer, List.of(recipe.ingredient()));
            }
        };
    }

    @Override
    public MapCodec<R> method_53736() {
        return codec;
    }

    @Override
    public class_9139<class_9129, R> method_56104() {
        return streamCodec;
    }
}
