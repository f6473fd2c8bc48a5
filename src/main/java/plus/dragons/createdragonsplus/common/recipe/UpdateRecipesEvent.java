package plus.dragons.createdragonsplus.common.recipe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_10289;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_5321;
import net.minecraft.class_8786;

import plus.dragons.createdragonsplus.mixin.minecraft.RecipeManagerAccessor;

/**
 * Fired after each data reload, once tags are bound. Recipes added by the listeners go into the
 * recipe manager; one with the key of a loaded recipe replaces it.
 */
public final class UpdateRecipesEvent {
    public static final Event<Listener> EVENT = EventFactory.createArrayBacked(Listener.class, listeners -> event -> {
        for (var listener : listeners) {
            listener.onUpdateRecipes(event);
        }
    });

    private final List<class_8786<?>> recipes = new ArrayList<>();

    private UpdateRecipesEvent() {
    }

    public void addRecipe(class_8786<?> recipe) {
        recipes.add(recipe);
    }

    /**
     * Runs every listener, then swaps in the manager's recipes with the added ones, in the order
     * they were added, so a later recipe with the same key wins.
     */
    public static void fire(class_1863 recipeManager) {
        var event = new UpdateRecipesEvent();
        EVENT.invoker().onUpdateRecipes(event);
        if (event.recipes.isEmpty()) {
            return;
        }
        var accessor = (RecipeManagerAccessor) recipeManager;
        var merged = new LinkedHashMap<class_5321<class_1860<?>>, class_8786<?>>();
        for (var recipe : accessor.createDragonsPlus$getRecipes().method_64695()) {
            merged.put(recipe.comp_1932(), recipe);
        }
        for (var recipe : event.recipes) {
            merged.put(recipe.comp_1932(), recipe);
        }
        accessor.createDragonsPlus$setRecipes(class_10289.method_64700(merged.values()));
    }

    @FunctionalInterface
    public interface Listener {
        void onUpdateRecipes(UpdateRecipesEvent event);
    }
}
