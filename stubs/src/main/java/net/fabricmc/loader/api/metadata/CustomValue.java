// Stand-in for Fabric Loader's custom metadata value: a JSON value from fabric.mod.json.
package net.fabricmc.loader.api.metadata;

import com.google.gson.JsonElement;

public record CustomValue(JsonElement json) {
    public enum CvType { OBJECT, ARRAY, STRING, NUMBER, BOOLEAN, NULL }

    public CvType getType() {
        if (!json.isJsonPrimitive()) return json.isJsonObject() ? CvType.OBJECT : json.isJsonArray() ? CvType.ARRAY : CvType.NULL;
        return json.getAsJsonPrimitive().isBoolean() ? CvType.BOOLEAN : json.getAsJsonPrimitive().isNumber() ? CvType.NUMBER : CvType.STRING;
    }

    public boolean getAsBoolean() {
        if (getType() != CvType.BOOLEAN) throw new ClassCastException("Not a boolean: " + json);
        return json.getAsBoolean();
    }
}
