// Stand-in for DataFixerUpper's Codec: reads and writes values as JSON.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    DataResult<A> read(JsonElement json);

    DataResult<JsonElement> write(A value);

    Codec<Boolean> BOOL = primitive(JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, JsonPrimitive::new);
    Codec<String> STRING = primitive(JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);
    Codec<Integer> INT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsInt, JsonPrimitive::new);
    Codec<Float> FLOAT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsFloat, JsonPrimitive::new);

    static <A> Codec<A> of(Function<? super A, DataResult<JsonElement>> writer, Function<JsonElement, DataResult<A>> reader) {
        return new Codec<>() {
            public DataResult<A> read(JsonElement json) {
                try {
                    return reader.apply(Objects.requireNonNull(json, "Missing value"));
                } catch (RuntimeException e) {
                    return DataResult.error(() -> "Cannot read " + json + ": " + e.getMessage());
                }
            }

            public DataResult<JsonElement> write(A value) { return writer.apply(value); }
        };
    }

    private static <A> Codec<A> primitive(Predicate<JsonPrimitive> accepts, Function<JsonPrimitive, A> get, Function<A, JsonElement> put) {
        return of(value -> DataResult.success(put.apply(value)), json -> json.isJsonPrimitive() && accepts.test(json.getAsJsonPrimitive())
                ? DataResult.success(get.apply(json.getAsJsonPrimitive())) : DataResult.error(() -> "Wrong primitive: " + json));
    }

    static Codec<Integer> intRange(int min, int max) {
        return INT.comapFlatMap(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of [" + min + ":" + max + "]"), v -> v);
    }

    default DataResult<A> parse(JsonOps ops, JsonElement input) { return read(input); }

    default Codec<List<A>> listOf(int min, int max) {
        return of(list -> {
            JsonArray array = new JsonArray();
            for (A element : list)
                array.add(write(element).getOrThrow());
            return DataResult.success(array);
        }, json -> {
            List<A> list = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray())
                list.add(read(element).getOrThrow());
            return list.size() < min || list.size() > max ? DataResult.error(() -> "List size outside of [" + min + ":" + max + "]") : DataResult.success(List.copyOf(list));
        });
    }

    @SuppressWarnings("unchecked")
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return of(value -> write(from.apply(value)), json -> read(json).flatMap(a -> (DataResult<S>) to.apply(a)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(object -> object.has(name) ? read(object.get(name)).mapError(e -> name + ": " + e) : DataResult.error(() -> "No key " + name),
                (value, object) -> write(value).map(json -> {
                    object.add(name, json);
                    return object;
                }));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        MapCodec<A> field = fieldOf(name);
        return MapCodec.of(object -> object.has(name) ? field.read(object).map(Optional::of) : DataResult.success(Optional.empty()),
                (value, object) -> value.isEmpty() ? DataResult.success(object) : field.write(value.get(), object));
    }

    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return optionalFieldOf(name).xmap(value -> value.orElse(fallback), value -> Objects.equals(value, fallback) ? Optional.empty() : Optional.of(value));
    }

    @SuppressWarnings("unchecked")
    default <V> Codec<V> dispatch(String typeKey, Function<? super V, ? extends A> type, Function<? super A, ? extends MapCodec<? extends V>> codec) {
        return of(value -> write(type.apply(value)).flatMap(key -> {
            JsonObject object = new JsonObject();
            object.add(typeKey, key);
            return ((MapCodec<V>) codec.apply(type.apply(value))).write(value, object).map(o -> o);
        }), json -> read(json.getAsJsonObject().get(typeKey)).flatMap(key -> ((MapCodec<V>) codec.apply(key)).read(json.getAsJsonObject())));
    }
}
