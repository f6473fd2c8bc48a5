// Stand-in: int min/max bounds.
package net.minecraft;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;

public interface class_2096 {
    record class_2100(Optional<Integer> min, Optional<Integer> max) implements class_2096 {
        public static final class_2100 field_9708 = new class_2100(Optional.empty(), Optional.empty());
        private static final Codec<class_2100> RANGE = RecordCodecBuilder.create(i -> i.group(Codec.INT.optionalFieldOf("min").forGetter(class_2100::min),
                Codec.INT.optionalFieldOf("max").forGetter(class_2100::max)).apply(i, class_2100::new));
        public static final Codec<class_2100> field_45763 = Codec.of(bounds -> bounds.min.isPresent() && bounds.min.equals(bounds.max)
                ? DataResult.success(new JsonPrimitive(bounds.min.get())) : RANGE.write(bounds),
                json -> json.isJsonPrimitive() ? DataResult.success(new class_2100(Optional.of(json.getAsInt()), Optional.of(json.getAsInt()))) : RANGE.read(json));
        public boolean method_9054(int value) { return min.orElse(Integer.MIN_VALUE) <= value && value <= max.orElse(Integer.MAX_VALUE); }
    }
}
