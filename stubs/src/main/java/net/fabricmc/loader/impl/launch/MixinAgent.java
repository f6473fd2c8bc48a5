// Stand-in for Fabric Loader's mixin bootstrap, as a Java agent: the mixin configs of every mod are applied at class load.
package net.fabricmc.loader.impl.launch;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.loader.api.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.transformer.*;

public final class MixinAgent implements ClassFileTransformer {
    public static final Map<String, List<String>> APPLIED = new LinkedHashMap<>();
    public static final List<Throwable> FAILURES = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> EXPECTED = new ArrayList<>();
    private static final List<String> SKIPPED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "com/llamalad7/", "org/objectweb/");
    static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        String side = FabricLoader.getInstance().getEnvironmentType().name().toLowerCase();
        for (ModContainer mod : FabricLoader.getInstance().getAllMods())
            for (String config : mod.getMetadata().getStrings("mixins", null)) {
                Mixins.addConfiguration(config);
                JsonObject json = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(config))).getAsJsonObject();
                for (String key : List.of("mixins", side))
                    if (json.has(key)) json.getAsJsonArray(key).forEach(name -> EXPECTED.add(json.get("package").getAsString() + "." + name.getAsString()));
            }
        MixinExtrasBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new MixinAgent());
    }

    public static void audit() {
        if (transformer == null) throw new IllegalStateException("Start the JVM with -javaagent: on the stubs jar");
        MixinEnvironment.getCurrentEnvironment().audit();
        for (String name : EXPECTED) {
            ClassInfo info = ClassInfo.fromCache(name);
            for (IMixinInfo mixin : info == null ? Set.<IMixinInfo>of() : info.getAppliedMixins()) APPLIED.put(name, mixin.getTargetClasses());
        }
        List<String> missing = EXPECTED.stream().filter(name -> !APPLIED.containsKey(name)).toList();
        if (!FAILURES.isEmpty() || !missing.isEmpty()) {
            IllegalStateException error = new IllegalStateException(FAILURES.size() + " mixin failures; not applied: " + missing);
            FAILURES.forEach(error::addSuppressed);
            throw error;
        }
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null || SKIPPED.stream().anyMatch(name::startsWith)) return null;
        try {
            byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            return out == bytes ? null : out;
        } catch (Throwable failure) {
            FAILURES.add(failure);
            System.err.println("Mixin failed on " + name);
            failure.printStackTrace();
            return null;
        }
    }
}
