// Stand-in for DataFixerUpper's MapCodec, on JSON objects.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

/**
 * Reads and writes only Gson JsonObjects, unlike DataFixerUpper's MapCodec, which works with any
 * DynamicOps format.
 */
public record MapCodec<A>(Function<JsonObject, DataResult<A>> reader, BiFunction<A, JsonObject, DataResult<JsonObject>> writer) {
    public DataResult<A> read(JsonObject object) { return reader.apply(object); }
    public DataResult<JsonObject> write(A value, JsonObject into) { return writer.apply(value, into); }
    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(object -> DataResult.success(value.get()), (a, object) -> DataResult.success(object)); }
    public static <A> MapCodec<A> unit(A value) { return unit(() -> value); }
    public Codec<A> codec() { return Codec.of(value -> write(value, new JsonObject()).map(o -> o), json -> read(json.getAsJsonObject())); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }

    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return new MapCodec<>(object -> read(object).map(to), (value, object) -> write(from.apply(value), object));
    }
}
