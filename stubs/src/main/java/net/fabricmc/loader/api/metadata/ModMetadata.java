// Stand-in for Fabric Loader's mod metadata, read from a fabric.mod.json object.
package net.fabricmc.loader.api.metadata;

import com.google.gson.*;
import java.util.*;

public record ModMetadata(JsonObject json) {
    public String getId() { return json.get("id").getAsString(); }

    public CustomValue getCustomValue(String key) {
        JsonObject custom = json.getAsJsonObject("custom");
        return custom != null && custom.has(key) ? new CustomValue(custom.get(key)) : null;
    }

    public List<String> getStrings(String key, String inner) {
        List<String> values = new ArrayList<>();
        JsonObject object = inner == null ? json : json.getAsJsonObject(inner);
        if (object != null && object.has(key)) for (JsonElement e : object.getAsJsonArray(key)) values.add(e.getAsString());
        return values;
    }
}
