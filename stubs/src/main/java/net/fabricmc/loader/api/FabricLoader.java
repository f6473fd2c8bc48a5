// Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the class path (a nested "jars" file is read as a directory); the side is -Dfabric.side (default client).
package net.fabricmc.loader.api;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.metadata.ModMetadata;

public final class FabricLoader {
    private static FabricLoader instance;
    private final List<ModContainer> mods = new ArrayList<>();
    private final EnvType environment = EnvType.valueOf(System.getProperty("fabric.side", "client").toUpperCase());

    public static synchronized FabricLoader getInstance() {
        if (instance != null) return instance;
        instance = new FabricLoader();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) instance.add(url);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read the mods", e);
        }
        return instance;
    }

    private void add(URL url) throws java.io.IOException {
        try (var reader = new InputStreamReader(url.openStream())) {
            var meta = new ModMetadata(JsonParser.parseReader(reader).getAsJsonObject());
            mods.add(new ModContainer(meta));
            if (meta.json().has("jars")) for (var jar : meta.json().getAsJsonArray("jars"))
                add(new URL(url, jar.getAsJsonObject().get("file").getAsString() + "/fabric.mod.json"));
        }
    }

    public Collection<ModContainer> getAllMods() { return Collections.unmodifiableList(mods); }
    public EnvType getEnvironmentType() { return environment; }

    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (ModContainer mod : mods)
            for (String name : mod.getMetadata().getStrings(key, "entrypoints")) out.add(type.cast(create(name)));
        return out;
    }

    public static Object create(String name) {
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + name, e);
        }
    }
}
