// Stand-in for the config base: a tree of values and nested sections.
package com.zurrtum.create.catnip.config;

import java.util.*;
import java.util.function.Supplier;

public abstract class ConfigBase {
    public final List<CValue<?>> allValues = new ArrayList<>();
    public final List<ConfigBase> children = new ArrayList<>();

    public void registerAll(Builder builder) {
        allValues.forEach(value -> builder.add(value.name, () -> value.value, value::put));
        children.forEach(child -> {
            child.registerAll(builder.push(child.getName()));
            builder.pop();
        });
    }

    public abstract String getName();

    protected int getVersion() { return 0; }

    protected <T extends ConfigBase> T nested(int depth, Supplier<T> constructor, String... comment) {
        T config = constructor.get();
        children.add(config);
        return config;
    }

    protected ConfigBool b(boolean current, String name, String... comment) { return new ConfigBool(name, current, comment); }

    /**
     * min and max are ignored, so any float read from the file is kept, whereas the library's
     * ConfigBase defines the value within that range.
     */
    protected ConfigFloat f(float current, float min, float max, String name, String... comment) { return new ConfigFloat(name, current, comment); }

    public class CValue<V> {
        final String name;
        V value;

        CValue(String name, V value) {
            this.name = name;
            this.value = value;
            allValues.add(this);
        }

        public V get() { return value; }

        public void set(V value) { this.value = value; }

        @SuppressWarnings("unchecked")
        void put(Object value) { this.value = (V) value; }
    }

    public class ConfigBool extends CValue<Boolean> {
        public ConfigBool(String name, boolean current, String... comment) { super(name, current); }
    }

    public class ConfigFloat extends CValue<Float> {
        public ConfigFloat(String name, float current, String... comment) { super(name, current); }

        public float getF() { return get(); }
    }
}
