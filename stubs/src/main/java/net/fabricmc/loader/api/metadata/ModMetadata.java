// Stand-in for Fabric Loader's mod metadata, from fabric.mod.json.
package net.fabricmc.loader.api.metadata;

import com.google.gson.*;
import java.util.*;

public record ModMetadata(JsonObject json) {
    public String getId() { return json.get("id").getAsString(); }

    public CustomValue getCustomValue(String key) {
        var custom = json.getAsJsonObject("custom");
        return custom != null && custom.has(key) ? new CustomValue(custom.get(key)) : null;
    }

    /**
     * Not in Fabric Loader; absent keys give an empty list.
     */
    public List<String> getStrings(String key, String inner) {
        var object = inner == null ? json : json.getAsJsonObject(inner);
        return object == null || !object.has(key) ? List.of() : object.getAsJsonArray(key).asList().stream().map(JsonElement::getAsString).toList();
    }
}
