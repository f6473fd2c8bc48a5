// Stand-in for Fabric Loader's custom metadata value.
package net.fabricmc.loader.api.metadata;

import com.google.gson.JsonElement;

public record CustomValue(JsonElement json) {
    public enum CvType { OBJECT, ARRAY, STRING, NUMBER, BOOLEAN, NULL }

    public CvType getType() {
        if (!json.isJsonPrimitive()) return json.isJsonObject() ? CvType.OBJECT : json.isJsonArray() ? CvType.ARRAY : CvType.NULL;
        return json.getAsJsonPrimitive().isBoolean() ? CvType.BOOLEAN : json.getAsJsonPrimitive().isNumber() ? CvType.NUMBER : CvType.STRING;
    }

    /**
     * Strings are parsed here; Fabric Loader throws on non-booleans.
     */
    public boolean getAsBoolean() { return json.getAsBoolean(); }
}
