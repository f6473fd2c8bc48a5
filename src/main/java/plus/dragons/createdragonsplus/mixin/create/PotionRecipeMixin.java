/*
 * Hooks the tail of PotionRecipe.register and filters the recipe map for potion recipes whose
 * ingredient matches a fresh stack of class_1802.field_8613. The matches are sorted by id text,
 * and a MixingRecipe is built for each under a derived id. All new entries are built first and
 * then written into the same map.
 */
package plus.dragons.createdragonsplus.mixin.create;

import com.zurrtum.create.content.kinetics.mixer.MixingRecipe;
import com.zurrtum.create.content.kinetics.mixer.PotionRecipe;
import com.zurrtum.create.content.processing.recipe.HeatCondition;
import com.zurrtum.create.foundation.fluid.FluidStackIngredient;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_2960;
import net.minecraft.class_9326;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.fluid.FluidUnits;
import plus.dragons.createdragonsplus.registry.CDPFluids;

/**
 * Optionally adds, for every potion mixing recipe that accepts a dragon's breath item, a variant that
 * uses dragon breath fluid instead.
 */
@Mixin(PotionRecipe.class)
public abstract class PotionRecipeMixin {
    /**
     * Runs at register's tail, so the recipes the original method added are already in the map to
     * scan.
     */
    @Inject(
            method = "register",
            at = @At("TAIL")
    )
    private static void createDragonsPlus$addFluidDragonBreathRecipes(Map<class_2960, class_1860<?>> recipes, CallbackInfo ci) {
        // With the feature off, the map stays exactly as register filled it.
        if (!CDPConfig.features().generateAutomaticBrewingRecipeForDragonBreathFluid.get()) {
            return;
        }
        // Sorting by the id's string fixes the order of the new recipes whatever the map's
        // iteration order is.
        var potionRecipes = recipes.entrySet().stream()
                .filter(e -> e.getValue() instanceof PotionRecipe)
                .map(e -> Map.entry(e.getKey(), (PotionRecipe) e.getValue()))
                .filter(entry -> entry.getValue().ingredient().method_8093(new class_1799(class_1802.field_8613)))
                .sorted(Map.Entry.comparingByKey(Comparator.comparing(class_2960::toString)))
                .toList();
        var newRecipes = new ArrayList<Map.Entry<class_2960, MixingRecipe>>();
        for (var entry : potionRecipes) {
            var recipe = entry.getValue();
            // For a source id a:b, the new path is potion_mixing/a/b_using_dragon_breath_fluid,
            // passed to CreateDragonsPlus.id.
            var location = CreateDragonsPlus.id(
                    "potion_mixing/"
                            + entry.getKey().method_12836() + "/"
                            + entry.getKey().method_12832() + "_using_dragon_breath_fluid"
            );
            // A heated recipe with no item ingredients, producing a copy of the potion result. It
            // takes the original fluid ingredient plus a quarter bucket of dragon breath source fluid.
            var potionRecipe = new MixingRecipe(
                    100,
                    List.of(),
                    List.of(recipe.result().copy()),
                    HeatCondition.HEATED,
                    List.of(
                            recipe.fluidIngredient(),
                            new FluidStackIngredient(
                                    CDPFluids.DRAGON_BREATH.getSource(), class_9326.field_49588, Math.toIntExact(FluidUnits.QUARTER_BUCKET)
                            )
                    ),
                    List.of()
            );
            // Entries are buffered here and added to the map only after every source recipe has
            // been converted.
            newRecipes.add(Map.entry(location, potionRecipe));
        }
        // Each put replaces any entry already stored under the derived id.
        newRecipes.forEach(e -> recipes.put(e.getKey(), e.getValue()));
    }
}
