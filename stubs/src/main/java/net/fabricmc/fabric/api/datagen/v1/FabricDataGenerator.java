// Stand-in for Fabric API's data generator.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.*;
import java.util.*;
import net.minecraft.class_2405;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<class_2405> providers = new ArrayList<>();
    public FabricDataGenerator(String modId, Path outputFolder) { output = new FabricDataOutput(modId, outputFolder); }
    public Pack createPack() { return new Pack(); }

    /**
     * Writes files directly, without the hash cache Fabric API's generator uses to skip unchanged
     * ones.
     */
    public List<Path> run() {
        List<Path> written = new ArrayList<>();
        for (var provider : providers)
            provider.method_10319((path, data) -> written.add(Files.write(Files.createDirectories(path.getParent()).resolve(path.getFileName()), data))).join();
        return written;
    }

    public class Pack {
        public <T extends class_2405> T addProvider(Factory<T> factory) {
            var provider = factory.create(output);
            providers.add(provider);
            return provider;
        }
    }

    public interface Factory<T extends class_2405> { T create(FabricDataOutput output); }
}
