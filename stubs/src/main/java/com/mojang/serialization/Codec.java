// Stand-in for DataFixerUpper's Codec, on JSON.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    DataResult<A> read(JsonElement json);
    DataResult<JsonElement> write(A value);
    Codec<Boolean> BOOL = primitive(JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean);
    Codec<String> STRING = primitive(JsonPrimitive::isString, JsonPrimitive::getAsString);
    Codec<Integer> INT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsInt);
    Codec<Float> FLOAT = primitive(JsonPrimitive::isNumber, JsonPrimitive::getAsFloat);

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

    private static <A> Codec<A> primitive(Predicate<JsonPrimitive> accepts, Function<JsonPrimitive, A> get) {
        return of(value -> DataResult.success(new Gson().toJsonTree(value)), json -> accepts.test(json.getAsJsonPrimitive())
                ? DataResult.success(get.apply(json.getAsJsonPrimitive())) : DataResult.error(() -> "Wrong primitive: " + json));
    }

    static Codec<Integer> intRange(int min, int max) {
        return INT.comapFlatMap(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of [" + min + ":" + max + "]"), v -> v);
    }

    /**
     * Ignores ops and always reads input as JSON, unlike DataFixerUpper's parse, which decodes
     * through the DynamicOps it is given.
     */
    default DataResult<A> parse(JsonOps ops, JsonElement input) { return read(input); }

    default Codec<List<A>> listOf(int min, int max) {
        return of(list -> {
            var array = new JsonArray();
            list.forEach(element -> array.add(write(element).getOrThrow()));
            return DataResult.success(array);
        }, json -> {
            List<A> list = json.getAsJsonArray().asList().stream().map(element -> read(element).getOrThrow()).toList();
            return list.size() < min || list.size() > max ? DataResult.error(() -> "List size outside of [" + min + ":" + max + "]") : DataResult.success(list);
        });
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return of(value -> write(from.apply(value)), json -> read(json).flatMap(a -> (DataResult<S>) to.apply(a)));
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(object -> read(object.get(name)).mapError(e -> name + ": " + e), (value, object) -> write(value).map(json -> {
            object.add(name, json);
            return object;
        }));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        var field = fieldOf(name);
        return new MapCodec<>(object -> object.has(name) ? field.read(object).map(Optional::of) : DataResult.success(Optional.empty()),
                (value, object) -> value.isEmpty() ? DataResult.success(object) : field.write(value.get(), object));
    }

    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return optionalFieldOf(name).xmap(value -> value.orElse(fallback), value -> Objects.equals(value, fallback) ? Optional.empty() : Optional.of(value));
    }

    default <V> Codec<V> dispatch(String typeKey, Function<? super V, ? extends A> type, Function<? super A, ? extends MapCodec<? extends V>> codec) {
        var key = fieldOf(typeKey);
        return of(value -> key.write(type.apply(value), new JsonObject()).flatMap(o -> ((MapCodec<V>) codec.apply(type.apply(value))).write(value, o)).map(o -> o),
                json -> key.read(json.getAsJsonObject()).flatMap(k -> ((MapCodec<V>) codec.apply(k)).read(json.getAsJsonObject())));
    }
}
