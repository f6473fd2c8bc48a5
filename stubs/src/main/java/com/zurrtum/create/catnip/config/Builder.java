// Stand-in for the config builder: keeps each value under its sections and name, read from config/<modid>-<type>.json or written there when missing.
package com.zurrtum.create.catnip.config;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import org.slf4j.LoggerFactory;

public class Builder {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final List<String> path = new ArrayList<>();
    private final Map<List<String>, Map.Entry<Supplier<Object>, Consumer<Object>>> values = new LinkedHashMap<>();

    public static <T extends ConfigBase> T create(Supplier<T> constructor, String modid, String type) {
        T config = constructor.get();
        Builder builder = new Builder();
        config.registerAll(builder);
        Path file = Path.of("config", modid + "-" + type + ".json");
        try {
            boolean missing = !Files.exists(file);
            JsonObject json = missing ? new JsonObject() : JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            List<Runnable> read = new ArrayList<>();
            builder.values.forEach((names, value) -> {
                JsonObject section = json;
                for (String name : names.subList(0, names.size() - 1)) {
                    if (!section.has(name)) section.add(name, new JsonObject());
                    section = section.getAsJsonObject(name);
                }
                JsonElement found = section.get(names.getLast());
                if (found == null) section.add(names.getLast(), GSON.toJsonTree(value.getKey().get()));
                else read.add(() -> value.getValue().accept(GSON.fromJson(found, value.getKey().get().getClass())));
            });
            if (missing) Files.writeString(Files.createDirectories(file.getParent()).resolve(file.getFileName()), GSON.toJson(json));
            read.forEach(Runnable::run);
        } catch (Exception e) {
            LoggerFactory.getLogger("Config").error("Config file {} not read, defaults kept: {}", file, e.toString());
        }
        return config;
    }

    void add(String name, Supplier<Object> get, Consumer<Object> set) {
        List<String> names = new ArrayList<>(path);
        names.add(name);
        values.put(names, Map.entry(get, set));
    }

    public Builder comment(String... comment) { return this; }

    public Builder push(String name) { path.add(name); return this; }

    public Builder pop() { path.removeLast(); return this; }

    public DoubleRawValue define(String name, double value) {
        DoubleRawValue raw = new DoubleRawValue(value);
        add(name, () -> raw.value, v -> raw.value = (Double) v);
        return raw;
    }
}
