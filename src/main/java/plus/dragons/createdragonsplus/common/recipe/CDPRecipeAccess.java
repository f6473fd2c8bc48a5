package plus.dragons.createdragonsplus.common.recipe;

import java.util.Collection;
import java.util.Optional;

import net.fabricmc.fabric.api.recipe.v1.FabricServerRecipeManager;
import net.minecraft.class_1860;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3956;
import net.minecraft.class_8786;
import net.minecraft.class_9695;

/**
 * Recipes come from the level itself when it is a server level; any other level falls back to the
 * synchronized recipes of its recipe manager.
 */
public final class CDPRecipeAccess {
    private CDPRecipeAccess() {}

    public static <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> getFirst(class_1937 level, class_3956<T> type, I input) {
        if (level instanceof class_3218 serverLevel)
            return serverLevel.method_64577().method_8132(type, input, level);
        return level.method_8433().getSynchronizedRecipes().getFirstMatch(type, input, level);
    }

    public static <I extends class_9695, T extends class_1860<I>> Collection<class_8786<T>> getAll(class_1937 level, class_3956<T> type) {
        if (level instanceof class_3218 serverLevel)
            return ((FabricServerRecipeManager) serverLevel.method_64577()).getAllOfType(type);
        return level.method_8433().getSynchronizedRecipes().getAllOfType(type);
    }
}
