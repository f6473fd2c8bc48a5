// Stand-in for DataFixerUpper's Codec: reads and writes values as JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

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
                    return json == null ? DataResult.error(() -> "Missing value") : reader.apply(json);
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
        return INT.validate(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of [" + min + ":" + max + "]"));
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return of(map -> {
            JsonObject object = new JsonObject();
            for (var entry : map.entrySet()) {
                var key = keys.write(entry.getKey());
                var value = values.write(entry.getValue());
                if (key.isError() || value.isError())
                    return key.isError() ? key : value;
                object.add(key.getOrThrow().getAsString(), value.getOrThrow());
            }
            return DataResult.success(object);
        }, json -> {
            Map<K, V> map = new LinkedHashMap<>();
            for (var entry : json.getAsJsonObject().entrySet()) {
                var key = keys.read(new JsonPrimitive(entry.getKey())).getOrThrow();
                map.put(key, values.read(entry.getValue()).mapError(e -> entry.getKey() + ": " + e).getOrThrow());
            }
            return DataResult.success(map);
        });
    }

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return read(ops.toJson(input)); }

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return write(value).map(ops::fromJson); }

    default Codec<List<A>> listOf() { return listOf(0, Integer.MAX_VALUE); }

    default Codec<List<A>> listOf(int min, int max) {
        return of(list -> {
            JsonArray array = new JsonArray();
            for (A element : list) {
                var json = write(element);
                if (json.isError())
                    return json;
                array.add(json.getOrThrow());
            }
            return DataResult.success(array);
        }, json -> {
            var array = json.getAsJsonArray();
            if (array.size() < min || array.size() > max)
                return DataResult.error(() -> "List size " + array.size() + " outside of [" + min + ":" + max + "]");
            List<A> list = new ArrayList<>();
            for (JsonElement element : array)
                list.add(read(element).getOrThrow());
            return DataResult.success(List.copyOf(list));
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(value -> write(from.apply(value)), json -> read(json).map(to));
    }

    @SuppressWarnings("unchecked")
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return of(value -> write(from.apply(value)), json -> read(json).flatMap(a -> (DataResult<S>) to.apply(a)));
    }

    default Codec<A> validate(Function<A, DataResult<A>> check) {
        return of(value -> check.apply(value).flatMap(this::write), json -> read(json).flatMap(check));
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
