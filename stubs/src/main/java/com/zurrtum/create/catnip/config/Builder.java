// Stand-in for the config builder: registers a config's values; it writes no config file.
package com.zurrtum.create.catnip.config;

import java.util.function.Supplier;

public class Builder {
    public static <T extends ConfigBase> T create(Supplier<T> constructor, String modid, String type) {
        T config = constructor.get();
        config.registerAll(new Builder());
        return config;
    }

    public Builder comment(String... comment) { return this; }

    public Builder push(String name) { return this; }

    public Builder pop() { return this; }

    public DoubleRawValue define(String name, double value) { return new DoubleRawValue(value); }
}
