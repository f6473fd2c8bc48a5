package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.content.logistics.item.filter.attribute.ItemAttribute;
import com.zurrtum.create.content.logistics.item.filter.attribute.ItemAttributeType;
import com.zurrtum.create.foundation.recipe.CreateSingleStackRollableRecipe;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1937;
import net.minecraft.class_3956;
import net.minecraft.class_9695;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.ColoringRecipe;
import plus.dragons.createdragonsplus.common.recipe.CDPRecipeAccess;

/**
 * Filter attributes: whether an item has a coloring, freezing, sanding or ending recipe. The
 * recipes' ingredients are cached on first use; recreateCache() drops them after a data reload.
 */
public final class CDPItemAttributes {
    public static final RecipeAttribute CAN_BE_COLORED = of(CDPRecipes.COLORING.getType(), ColoringRecipe::ingredient);
    public static final RecipeAttribute CAN_BE_FROZEN = of(CDPRecipes.FREEZING.getType(), CreateSingleStackRollableRecipe::ingredient);
    public static final RecipeAttribute CAN_BE_SANDED = of(CDPRecipes.SANDING.getType(), CreateSingleStackRollableRecipe::ingredient);
    public static final RecipeAttribute CAN_BE_ENDED = of(CDPRecipes.ENDING.getType(), CreateSingleStackRollableRecipe::ingredient);
    private static final Map<RecipeAttribute, List<class_1856>> CACHE = new ConcurrentHashMap<>();
    private static boolean registered;

    private CDPItemAttributes() {}

    public static void register() {
        if (registered) return;
        registered = true;
        ItemAttributeType.register(CreateDragonsPlus.id("can_be_colored"), CAN_BE_COLORED);
        ItemAttributeType.register(CreateDragonsPlus.id("can_be_frozen"), CAN_BE_FROZEN);
        ItemAttributeType.register(CreateDragonsPlus.id("can_be_sanded"), CAN_BE_SANDED);
        ItemAttributeType.register(CreateDragonsPlus.id("can_be_ended"), CAN_BE_ENDED);
    }

    public static void recreateCache() {
        CACHE.clear();
    }

    private static <I extends class_9695, T extends class_1860<I>> RecipeAttribute of(class_3956<T> type, Function<T, class_1856> ingredient) {
        return new RecipeAttribute(level -> CDPRecipeAccess.getAll(level, type).stream().map(recipe -> ingredient.apply(recipe.comp_1933())).toList());
    }

    /**
     * Having no settings, each attribute is its own type.
     */
    public static final class RecipeAttribute implements ItemAttribute, ItemAttributeType {
        private final Function<class_1937, List<class_1856>> ingredients;

        private RecipeAttribute(Function<class_1937, List<class_1856>> ingredients) {
            this.ingredients = ingredients;
        }

        @Override
        public boolean appliesTo(class_1799 stack, class_1937 level) {
            return CACHE.computeIfAbsent(this, attribute -> ingredients.apply(level)).stream().anyMatch(ingredient -> ingredient.method_8093(stack));
        }

        @Override
        public ItemAttributeType getType() {
            return this;
        }

        @Override
        public ItemAttribute createAttribute() {
            return this;
        }

        @Override
        public List<ItemAttribute> getAllAttributes(class_1799 stack, class_1937 level) {
            return appliesTo(stack, level) ? List.of(this) : List.of();
        }
    }
}
