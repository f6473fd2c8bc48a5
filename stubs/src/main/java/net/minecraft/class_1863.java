// Stand-in for Minecraft's server recipe manager (class_1863): loads data/*/recipe/*.json into its recipe map.
package net.minecraft;

import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import net.fabricmc.fabric.api.recipe.v1.FabricServerRecipeManager;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_1863 extends class_4080<class_10289> implements FabricServerRecipeManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private class_10289 field_54638 = class_10289.field_54642;

    @Override
    protected class_10289 method_18789(class_3300 manager, class_3695 profiler) {
        List<class_8786<?>> recipes = new ArrayList<>();
        manager.method_14488("recipe", file -> file.method_12832().endsWith(".json")).forEach((file, resource) -> {
            String path = file.method_12832();
            class_2960 id = class_2960.method_60655(file.method_12836(), path.substring("recipe/".length(), path.length() - ".json".length()));
            try (var reader = resource.method_43039()) {
                var json = JsonParser.parseReader(reader).getAsJsonObject();
                if (!ResourceConditions.objectMatchesConditions(json))
                    return;
                class_1865<?> serializer = class_7923.field_41189.method_63535(class_2960.method_12829(json.get("type").getAsString()));
                if (serializer == null)
                    throw new IllegalArgumentException("Unknown recipe type " + json.get("type"));
                class_1860<?> recipe = serializer.method_53736().read(json).getOrThrow();
                recipes.add(new class_8786<>(class_5321.method_29179(class_7924.field_52178, id), recipe));
            } catch (Exception e) {
                LOGGER.error("Couldn't parse recipe {}: {}", id, e.getMessage());
            }
        });
        return class_10289.method_64703(recipes);
    }

    @Override
    protected void method_18788(class_10289 prepared, class_3300 manager, class_3695 profiler) {
        field_54638 = prepared;
        LOGGER.info("Loaded {} recipes", prepared.method_64701().size());
    }

    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 level) {
        return field_54638.method_64708(type, input, level).findFirst();
    }

    public class_1863 getSynchronizedRecipes() { return this; }

    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> getFirstMatch(class_3956<T> type, I input, class_1937 level) {
        return method_8132(type, input, level);
    }

    @Override
    public <I extends class_9695, T extends class_1860<I>> Collection<class_8786<T>> getAllOfType(class_3956<T> type) {
        return field_54638.method_64706(type);
    }
}
