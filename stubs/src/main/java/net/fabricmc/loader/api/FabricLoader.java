// Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.metadata.ModMetadata;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<ModContainer> mods = new ArrayList<>();
    private final EnvType environment = EnvType.valueOf(System.getProperty("fabric.side", "client").toUpperCase());

    private FabricLoader() {
        try {
            for (var url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) add(url);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }

    private void add(URL url) throws IOException {
        try (var reader = new InputStreamReader(url.openStream())) {
            var meta = new ModMetadata(JsonParser.parseReader(reader).getAsJsonObject());
            mods.add(new ModContainer(meta));
            if (meta.json().has("jars")) for (var jar : meta.json().getAsJsonArray("jars")) // a nested jar is read as a directory
                add(new URL(url, jar.getAsJsonObject().get("file").getAsString() + "/fabric.mod.json"));
        }
    }

    /**
     * Fabric Loader also lists built-in mods such as minecraft.
     */
    public Collection<ModContainer> getAllMods() { return mods; }
    public EnvType getEnvironmentType() { return environment; }

    /**
     * Each call builds new instances; Fabric Loader builds each entrypoint once and also takes
     * field and method references.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        return mods.stream().flatMap(mod -> mod.getMetadata().getStrings(key, "entrypoints").stream()).map(name -> type.cast(create(name))).toList();
    }

    public static Object create(String name) {
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + name, e);
        }
    }
}
