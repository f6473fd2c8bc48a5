/*
 * Defines four filter attributes that test whether an item matches the ingredient of any recipe of
 * one of the mod's recipe types. Each RecipeAttribute is its own ItemAttributeType and holds a
 * function that reads all recipes of its type from a level and collects their ingredients. On a
 * class_3218 level, those ingredient lists are stored in CACHE, one list per attribute. On other
 * levels they are rebuilt on every check. register() puts the four into Create's
 * ITEM_ATTRIBUTE_TYPE registry once.
 */
package plus.dragons.createdragonsplus.registry;

import com.mojang.serialization.MapCodec;
import com.zurrtum.create.api.registry.CreateRegistries;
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
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_3956;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9695;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.ColoringRecipe;
import plus.dragons.createdragonsplus.common.recipe.CDPRecipeAccess;

/**
 * Filter attributes: whether an item has a coloring, freezing, sanding or ending recipe. The
 * server's recipe ingredients are cached on first use; recreateCache() drops them after a data reload.
 */
public final class CDPItemAttributes {
    /**
     * Coloring recipes expose their ingredient through ColoringRecipe; the other three types use
     * the shared single-stack rollable recipe accessor.
     */
    public static final RecipeAttribute CAN_BE_COLORED = of("can_be_colored", CDPRecipes.COLORING.getType(), ColoringRecipe::ingredient);
    public static final RecipeAttribute CAN_BE_FROZEN = of("can_be_frozen", CDPRecipes.FREEZING.getType(), CreateSingleStackRollableRecipe::ingredient);
    public static final RecipeAttribute CAN_BE_SANDED = of("can_be_sanded", CDPRecipes.SANDING.getType(), CreateSingleStackRollableRecipe::ingredient);
    public static final RecipeAttribute CAN_BE_ENDED = of("can_be_ended", CDPRecipes.ENDING.getType(), CreateSingleStackRollableRecipe::ingredient);
    /**
     * CACHE is keyed by attribute and filled lazily by appliesTo. Because the attribute constants
     * above are created before this map, they may only touch it at call time, never in their
     * constructors.
     */
    private static final Map<RecipeAttribute, List<class_1856>> CACHE = new ConcurrentHashMap<>();
    private static boolean registered;

    private CDPItemAttributes() {}

    public static void register() {
        if (registered) return;
        registered = true;
        // The attribute's name serves as the registry path and also as its translation key.
        for (var attribute : List.of(CAN_BE_COLORED, CAN_BE_FROZEN, CAN_BE_SANDED, CAN_BE_ENDED))
            class_2378.method_10230(CreateRegistries.ITEM_ATTRIBUTE_TYPE, CreateDragonsPlus.id(attribute.name), attribute);
    }

    public static void recreateCache() {
        CACHE.clear();
    }

    private static <I extends class_9695, T extends class_1860<I>> RecipeAttribute of(String name, class_3956<T> type, Function<T, class_1856> ingredient) {
        // recipe.comp_1933() unwraps each recipe entry so the accessor can read its ingredient.
        // The list is computed fresh each time the function runs, so any caching happens in
        // appliesTo.
        return new RecipeAttribute(name, level -> CDPRecipeAccess.getAll(level, type).stream().map(recipe -> ingredient.apply(recipe.comp_1933())).toList());
    }

    /**
     * Having no settings, each attribute is its own type.
     */
    public static final class RecipeAttribute implements ItemAttribute, ItemAttributeType {
        private final String name;
        private final Function<class_1937, List<class_1856>> ingredients;

        private RecipeAttribute(String name, Function<class_1937, List<class_1856>> ingredients) {
            this.name = name;
            this.ingredients = ingredients;
        }

        @Override
        public boolean appliesTo(class_1799 stack, class_1937 level) {
            // With a class_3218 level, the first check for an attribute stores its ingredient
            // list, and later checks reuse it until recreateCache clears the map. Other levels
            // rebuild the list on every call. The item matches if any ingredient accepts the
            // stack, so an empty recipe list gives false.
            return (level instanceof class_3218 ? CACHE.computeIfAbsent(this, attribute -> ingredients.apply(level)) : ingredients.apply(level)).stream().anyMatch(ingredient -> ingredient.method_8093(stack));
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
            // The result holds this attribute alone when it applies and is empty otherwise.
            return appliesTo(stack, level) ? List.of(this) : List.of();
        }

        @Override
        public MapCodec<RecipeAttribute> codec() {
            // The codec stores no data and decodes to this same instance, because the attribute
            // has no settings.
            return MapCodec.unit(this);
        }

        @Override
        public class_9139<class_9129, RecipeAttribute> packetCodec() {
            // The network codec also writes nothing and yields this instance on decode.
            return class_9139.method_56431(this);
        }

        @Override
        public String getTranslationKey() {
            // The registry name is used unchanged as the key.
            return name;
        }
    }
}
