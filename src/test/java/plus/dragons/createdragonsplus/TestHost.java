package plus.dragons.createdragonsplus;

import net.fabricmc.loader.impl.launch.HostStart;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

/**
 * Starts the host once, as ./start.sh client does, and hands each test a fresh level on its server.
 */
final class TestHost {
    private TestHost() {}

    static HostStart.State host() {
        return HostStart.start();
    }

    static class_3218 level() {
        return new class_3218(host().server());
    }

    static <T> T get(class_2378<T> registry, String id) {
        return registry.method_63535(class_2960.method_12829(id));
    }
}
