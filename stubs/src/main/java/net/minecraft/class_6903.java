// Stand-in for Minecraft's registry ops (class_6903): a data format that also knows the registries.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.DynamicOps;

public record class_6903<T>(DynamicOps<T> delegate) implements DynamicOps<T> {
    public JsonElement toJson(T value) { return delegate.toJson(value); }

    public T fromJson(JsonElement json) { return delegate.fromJson(json); }

    public interface class_7863 {}
}
