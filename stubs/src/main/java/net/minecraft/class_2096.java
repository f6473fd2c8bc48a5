// Stand-in for Minecraft's min/max bounds (class_2096), the int form: a number or {"min", "max"}.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Optional;

public interface class_2096 {
    record class_2100(Optional<Integer> min, Optional<Integer> max) implements class_2096 {
        public static final class_2100 field_9708 = new class_2100(Optional.empty(), Optional.empty());
        public static final Codec<class_2100> field_45764 = Codec.of(bounds -> {
            if (bounds.min.isPresent() && bounds.min.equals(bounds.max))
                return DataResult.success(new JsonPrimitive(bounds.min.get()));
            JsonObject object = new JsonObject();
            bounds.min.ifPresent(min -> object.addProperty("min", min));
            bounds.max.ifPresent(max -> object.addProperty("max", max));
            return DataResult.success(object);
        }, json -> {
            if (json.isJsonPrimitive())
                return DataResult.success(method_9058(json.getAsInt()));
            JsonObject object = json.getAsJsonObject();
            var bounds = new class_2100(Optional.ofNullable(object.get("min")).map(e -> e.getAsInt()), Optional.ofNullable(object.get("max")).map(e -> e.getAsInt()));
            return bounds.min.orElse(Integer.MIN_VALUE) > bounds.max.orElse(Integer.MAX_VALUE) ? DataResult.error(() -> "Swapped bounds " + json) : DataResult.success(bounds);
        });

        public static class_2100 method_9058(int value) { return new class_2100(Optional.of(value), Optional.of(value)); }

        public boolean method_9054(int value) { return min.orElse(Integer.MIN_VALUE) <= value && value <= max.orElse(Integer.MAX_VALUE); }
    }
}
