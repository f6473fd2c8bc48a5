// Stand-in for Create's catnip config builder: builds a config tree of dotted paths to values and comments.
package com.zurrtum.create.catnip.config;

import java.util.*;
import java.util.function.Supplier;

public class Builder {
    public static final Map<String, ConfigBase> CONFIGS = new LinkedHashMap<>();
    public final Map<String, Object> values = new LinkedHashMap<>();
    public final Map<String, String[]> comments = new LinkedHashMap<>();
    private final List<String> path = new ArrayList<>();
    private String[] comment = {};

    public static <T extends ConfigBase> T create(Supplier<T> constructor, String modid, String type) {
        T config = constructor.get();
        config.registerAll(new Builder());
        CONFIGS.put(modid + ":" + type, config);
        return config;
    }

    public Builder comment(String... comment) {
        this.comment = comment;
        return this;
    }

    public Builder push(String name) {
        path.add(name);
        comments.put(String.join(".", path), comment);
        return this;
    }

    public Builder pop() {
        path.removeLast();
        return this;
    }

    public <V> V add(String name, V value) {
        values.put(String.join(".", push(name).path), value);
        pop();
        return value;
    }

    public DoubleRawValue define(String name, double value) { return add(name, new DoubleRawValue(value)); }
}
