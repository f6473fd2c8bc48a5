// Stand-in for Minecraft's ingredient (class_1856): a set of items or an item tag; JSON "id", "#tag" or a list of ids.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final Codec<class_1856> field_46095 = Codec.of(class_1856::toJson, class_1856::fromJson);
    public static final class_9139<class_9129, class_1856> field_48355 = class_9135.method_56368(field_46095);
    private final class_6862<class_1792> tag;
    private final List<class_1792> items;

    private class_1856(class_6862<class_1792> tag, List<class_1792> items) {
        this.tag = tag;
        this.items = List.copyOf(items);
    }

    public static class_1856 method_8101(class_1792... items) { return new class_1856(null, List.of(items)); }

    public boolean method_8093(class_1799 stack) {
        return !stack.method_7960() && (tag == null ? items.contains(stack.method_7909()) : stack.method_31573(tag));
    }

    @Override
    public boolean test(class_1799 stack) { return method_8093(stack); }

    private static DataResult<JsonElement> toJson(class_1856 ingredient) {
        if (ingredient.tag != null)
            return DataResult.success(new JsonPrimitive("#" + ingredient.tag.comp_327()));
        JsonArray array = new JsonArray();
        ingredient.items.forEach(item -> array.add(class_7923.field_41178.method_10221(item).toString()));
        return DataResult.success(array.size() == 1 ? array.get(0) : array);
    }

    private static DataResult<class_1856> fromJson(JsonElement json) {
        String text = json.isJsonPrimitive() ? json.getAsString() : "";
        if (text.startsWith("#"))
            return DataResult.success(new class_1856(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(text.substring(1))), List.of()));
        List<class_1792> items = new ArrayList<>();
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            class_2960 id = class_2960.method_60654(element.getAsString());
            if (!class_7923.field_41178.method_10250(id))
                return DataResult.error(() -> "Unknown item: " + id);
            items.add(class_7923.field_41178.method_63535(id));
        }
        return items.isEmpty() ? DataResult.error(() -> "Empty ingredient") : DataResult.success(new class_1856(null, items));
    }

    @Override
    public boolean equals(Object other) { return other instanceof class_1856 that && Objects.equals(tag, that.tag) && items.equals(that.items); }

    @Override
    public int hashCode() { return Objects.hash(tag, items); }

    @Override
    public String toString() { return tag != null ? "#" + tag.comp_327() : items.toString(); }
}
