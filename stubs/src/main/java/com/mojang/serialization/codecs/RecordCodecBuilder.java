// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.List;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec(); }
    public interface F3<A, B, C, R> { R apply(A a, B b, C c); }
    public interface F4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
    private DataResult<JsonObject> write(O record, JsonObject object) { return codec.write(getter.apply(record), object); }

    public record Product<O, FN>(List<RecordCodecBuilder<O, ?>> fields, Function<FN, Function<Object[], O>> adapter) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, FN function) {
            return new RecordCodecBuilder<>(Function.identity(), new MapCodec<>(object -> {
                var values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    var value = fields.get(i).codec.read(object);
                    // Reading stops at the first failing field and reports only that field's
                    // message, whereas DataFixerUpper's record codecs join the errors of every
                    // field.
                    if (value.isError()) return value.map(v -> null);
                    values[i] = value.value();
                }
                return DataResult.success(adapter.apply(function).apply(values));
            }, (record, object) -> {
                DataResult<JsonObject> result = DataResult.success(object);
                for (var field : fields) result = result.flatMap(o -> field.write(record, o));
                return result;
            }));
        }
    }

    /**
     * Only groups of one to four fields exist here, while DataFixerUpper's Instance.group goes up
     * to sixteen.
     */
    public static class Instance<O> {
        public <A> Product<O, Function<A, O>> group(RecordCodecBuilder<O, A> a) {
            return new Product<>(List.of(a), f -> v -> f.apply((A) v[0]));
        }

        public <A, B> Product<O, BiFunction<A, B, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new Product<>(List.of(a, b), f -> v -> f.apply((A) v[0], (B) v[1]));
        }

        public <A, B, C> Product<O, F3<A, B, C, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new Product<>(List.of(a, b, c), f -> v -> f.apply((A) v[0], (B) v[1], (C) v[2]));
        }

        public <A, B, C, D> Product<O, F4<A, B, C, D, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return new Product<>(List.of(a, b, c, d), f -> v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]));
        }
    }
}
