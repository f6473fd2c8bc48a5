// Stand-in: server recipe manager; loads data/*/recipe/*.json.
package net.minecraft;

import com.google.gson.JsonParser;
import java.util.*;
import net.fabricmc.fabric.api.recipe.v1.FabricServerRecipeManager;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import org.slf4j.*;

public class class_1863 extends class_4080<class_10289> implements FabricServerRecipeManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private class_10289 field_54638 = class_10289.field_54642;

    protected class_10289 method_18789(class_3300 manager, class_3695 profiler) {
        List<class_8786<?>> recipes = new ArrayList<>();
        manager.method_41265("recipe", file -> file.method_12832().endsWith(".json")).forEach((file, stack) -> {
            class_2960 id = file.method_45134(path -> path.substring("recipe/".length(), path.length() - ".json".length()));
            try (var reader = stack.getLast().method_43039()) {
                var json = JsonParser.parseReader(reader).getAsJsonObject();
                if (!ResourceConditions.objectMatchesConditions(json))
                    return;
                class_1860<?> recipe = class_7923.field_41189.method_63535(class_2960.method_60654(json.get("type").getAsString())).method_53736().read(json).getOrThrow();
                recipes.add(new class_8786<>(class_5321.method_29179(class_7924.field_52178, id), recipe));
            } catch (Exception e) {
                LOGGER.error("Couldn't parse recipe {}: {}", id, e.toString());
            }
        });
        return class_10289.method_64700(recipes);
    }

    protected void method_18788(class_10289 prepared, class_3300 manager, class_3695 profiler) { field_54638 = prepared; }

    /**
     * An empty input is searched like any other, whereas the game returns an empty result for it
     * before searching.
     */
    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 level) {
        return field_54638.method_64706(type).stream().filter(holder -> holder.comp_1933().method_8115(input, level)).findFirst();
    }

    public class_1863 getSynchronizedRecipes() { return this; }
    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> getFirstMatch(class_3956<T> type, I input, class_1937 level) { return method_8132(type, input, level); }
    public <I extends class_9695, T extends class_1860<I>> Collection<class_8786<T>> getAllOfType(class_3956<T> type) { return field_54638.method_64706(type); }
}
