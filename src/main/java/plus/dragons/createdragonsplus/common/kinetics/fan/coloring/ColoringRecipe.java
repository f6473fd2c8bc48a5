/*
 * Defines a rollable recipe that matches one item against one color id and yields rolled outputs,
 * along with the amount of dye fluid it declares. The compact constructor copies both lists and
 * enforces exactly one ingredient and an amount from 1 to MAX_DYE_FLUID_AMOUNT. Because the JSON
 * codec, the network decoder and direct calls all build the record through that constructor, each
 * path gets the same checks. The nested Serializer pairs the JSON map codec with a stream codec
 * that writes and reads the fields in a fixed order.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan.coloring;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.zurrtum.create.content.processing.recipe.ProcessingOutput;
import com.zurrtum.create.foundation.recipe.CreateRecipe;
import com.zurrtum.create.foundation.recipe.CreateRollableRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_5819;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import plus.dragons.createdragonsplus.fluid.FluidUnits;
import plus.dragons.createdragonsplus.registry.CDPRecipes;

public record ColoringRecipe(List<ProcessingOutput> results, List<class_1856> ingredients, class_2960 color,
                             int dyeFluidAmount) implements CreateRollableRecipe<ColoringRecipeInput> {
    /**
     * Used by the JSON codec when "dye_fluid_amount" is absent.
     */
    public static final int DEFAULT_DYE_FLUID_AMOUNT = (int) FluidUnits.AUTOMATIC_COLORING;

    public static final int MAX_DYE_FLUID_AMOUNT = (int) FluidUnits.BUCKET;

    public ColoringRecipe {
        // Copying keeps the record's lists from changing through the caller's references.
        results = List.copyOf(results);
        ingredients = List.copyOf(ingredients);
        // ingredient() reads the first element, so this check guarantees it exists.
        if (ingredients.size() != 1)
            throw new IllegalArgumentException("Coloring recipes require exactly one ingredient");
        // Inclusive range: an amount of 0 throws, while exactly MAX_DYE_FLUID_AMOUNT is accepted.
        if (dyeFluidAmount <= 0 || dyeFluidAmount > MAX_DYE_FLUID_AMOUNT)
            throw new IllegalArgumentException("Dye fluid amount must be in [1, " + MAX_DYE_FLUID_AMOUNT + "]");
    }

    public class_1856 ingredient() {
        return ingredients.getFirst();
    }

    @Override
    public boolean method_8115(ColoringRecipeInput input, class_1937 level) {
        // Both the color id and the item must match; the same item with another color id does not
        // match.
        return color.equals(input.color()) && ingredient().method_8093(input.item());
    }

    @Override
    public List<class_1799> assemble(ColoringRecipeInput input, class_5819 random) {
        // When getJunk returns a stack for this item, that single stack replaces all results and
        // nothing is rolled.
        var junk = CreateRecipe.getJunk(input.item());
        if (junk != null)
            return List.of(junk);
        // The results count is only the initial capacity, not a limit on how many stacks are
        // added.
        var outputs = new ArrayList<class_1799>(results.size());
        // rollOutput passes each stack that survives its roll to the list through the callback.
        ProcessingOutput.rollOutput(random, results, outputs::add);
        return outputs;
    }

    @Override
    public class_1865<ColoringRecipe> method_8119() {
        return CDPRecipes.COLORING.getSerializer();
    }

    @Override
    public class_3956<ColoringRecipe> method_17716() {
        return CDPRecipes.COLORING.getType();
    }

    public static final class Serializer implements class_1865<ColoringRecipe> {
        private static final class_9139<class_9129, List<ProcessingOutput>> OUTPUTS_STREAM_CODEC = ProcessingOutput.STREAM_CODEC.method_56433(class_9135.method_56363());
        private static final class_9139<class_9129, List<class_1856>> INGREDIENTS_STREAM_CODEC = class_1856.field_48355.method_56433(class_9135.method_56363());

        /**
         * The JSON limits are tighter than the constructor's: 1 to 12 results, exactly one
         * ingredient, and an optional amount that fails range decoding before construction.
         */
        public static final MapCodec<ColoringRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                ProcessingOutput.CODEC.listOf(1, 12).fieldOf("results").forGetter(ColoringRecipe::results),
                class_1856.field_46095.listOf(1, 1).fieldOf("ingredients").forGetter(ColoringRecipe::ingredients),
                class_2960.field_25139.fieldOf("color").forGetter(ColoringRecipe::color),
                Codec.intRange(1, MAX_DYE_FLUID_AMOUNT).optionalFieldOf("dye_fluid_amount", DEFAULT_DYE_FLUID_AMOUNT).forGetter(ColoringRecipe::dyeFluidAmount)
        ).apply(instance, ColoringRecipe::new));
        /**
         * decode must read the fields in the same order that encode writes them (outputs,
         * ingredients, color, amount), or the fields are read misaligned.
         */
        public static final class_9139<class_9129, ColoringRecipe> STREAM_CODEC = new class_9139<>() {
            @Override
            public ColoringRecipe decode(class_9129 buffer) {
                return new ColoringRecipe(OUTPUTS_STREAM_CODEC.decode(buffer), INGREDIENTS_STREAM_CODEC.decode(buffer), class_2960.field_48267.decode(buffer), class_9135.field_48550.decode(buffer));
            }

            @Override
            public void encode(class_9129 buffer, ColoringRecipe recipe) {
                OUTPUTS_STREAM_CODEC.encode(buffer, recipe.results());
                INGREDIENTS_STREAM_CODEC.encode(buffer, recipe.ingredients());
                class_2960.field_48267.encode(buffer, recipe.color());
                class_9135.field_48550.encode(buffer, recipe.dyeFluidAmount());
            }
        };

        @Override
        public MapCodec<ColoringRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, ColoringRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}
