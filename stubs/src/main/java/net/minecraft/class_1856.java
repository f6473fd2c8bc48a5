// Stand-in: ingredient; JSON is an item id or a list of ids.
package net.minecraft;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;

public record class_1856(List<class_1792> items) {
    public static final Codec<class_1856> field_46095 = Codec.of(class_1856::toJson, class_1856::fromJson);
    public static final class_9139<class_9129, class_1856> field_48355 = class_9135.method_56368(field_46095);

    public static class_1856 method_8101(class_1792... items) { return new class_1856(List.of(items)); }
    public boolean method_8093(class_1799 stack) { return !stack.method_7960() && items.contains(stack.method_7909()); }

    private static DataResult<JsonElement> toJson(class_1856 ingredient) {
        JsonArray array = new JsonArray();
        ingredient.items.forEach(item -> array.add(class_7923.field_41178.method_10221(item).toString()));
        return DataResult.success(array.size() == 1 ? array.get(0) : array);
    }

    /**
     * Only item ids are read, while the game's codec also takes a '#'-prefixed tag id.
     */
    private static DataResult<class_1856> fromJson(JsonElement json) {
        List<class_1792> items = new ArrayList<>();
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            class_2960 id = class_2960.method_60654(element.getAsString());
            if (!class_7923.field_41178.method_10250(id))
                return DataResult.error(() -> "Unknown item: " + id);
            items.add(class_7923.field_41178.method_63535(id));
        }
        return items.isEmpty() ? DataResult.error(() -> "Empty ingredient") : DataResult.success(new class_1856(List.copyOf(items)));
    }
}
