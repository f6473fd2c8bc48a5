// Stand-in for Fabric Loader's mixin bootstrap, as a Java agent.
package net.fabricmc.loader.impl.launch;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public class MixinAgent implements ClassFileTransformer {
    public static final Map<String, List<String>> APPLIED = new LinkedHashMap<>();
    private static final List<Throwable> FAILURES = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> EXPECTED = new ArrayList<>();
    private static final List<String> SKIPPED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "com/llamalad7/", "org/objectweb/");
    static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        var side = FabricLoader.getInstance().getEnvironmentType().name().toLowerCase();
        for (var mod : FabricLoader.getInstance().getAllMods())
            for (var config : mod.getMetadata().getStrings("mixins", null)) {
                Mixins.addConfiguration(config);
                var json = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(config))).getAsJsonObject();
                for (var key : List.of("mixins", side))
                    if (json.has(key)) json.getAsJsonArray(key).forEach(name -> EXPECTED.add(json.get("package").getAsString() + "." + name.getAsString()));
            }
        MixinExtrasBootstrap.init();
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new MixinAgent());
    }

    public static void audit() {
        if (transformer == null) throw new IllegalStateException("Start the JVM with -javaagent: on the stubs jar");
        MixinEnvironment.getCurrentEnvironment().audit();
        for (var name : EXPECTED) {
            var info = ClassInfo.fromCache(name);
            if (info != null) info.getAppliedMixins().forEach(mixin -> APPLIED.put(name, mixin.getTargetClasses()));
        }
        var missing = EXPECTED.stream().filter(name -> !APPLIED.containsKey(name)).toList();
        if (!FAILURES.isEmpty() || !missing.isEmpty()) {
            var error = new IllegalStateException(FAILURES.size() + " mixin failures; not applied: " + missing);
            FAILURES.forEach(error::addSuppressed);
            throw error;
        }
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null || SKIPPED.stream().anyMatch(name::startsWith)) return null;
        try {
            var out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            return out == bytes ? null : out;
        } catch (Throwable failure) {
            // Failures leave the class unchanged and surface only in audit; Fabric Loader fails
            // loading that class instead.
            FAILURES.add(failure);
            System.err.println("Mixin failed on " + name);
            failure.printStackTrace();
            return null;
        }
    }
}
