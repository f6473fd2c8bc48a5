// Stand-in for the game's start: boots, runs a server with one player, reports what it saw.
package net.fabricmc.loader.impl.launch;

import com.google.gson.*;
import com.zurrtum.create.Create;
import com.zurrtum.create.client.*;
import com.zurrtum.create.api.registry.*;
import com.zurrtum.create.client.ponder.foundation.PonderIndex;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.loot.v3.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.fabric.api.resource.v1.DataResourceLoader;
import net.fabricmc.fabric.api.resource.v1.reloader.ResourceReloaderKeys;
import net.fabricmc.loader.api.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class HostStart {
    public record State(MinecraftServer server, class_3222 player, List<String> report) {}
    private static final Map<class_6862<?>, Integer> TAGS = new LinkedHashMap<>();
    private static final FabricLoader LOADER = FabricLoader.getInstance();
    private static State state;
    private static boolean booted;

    public static void main(String[] args) {
        var side = LOADER.getEnvironmentType().name().toLowerCase();
        if (args.length == 1 && args[0].equals(side)) start().report().forEach(System.out::println);
        else if (args.length == 2 && args[0].equals("datagen")) datagen(Path.of(args[1])).forEach(System.out::println);
        else throw new IllegalArgumentException("usage: HostStart " + side + " | datagen OUT");
    }

    public static synchronized State start() {
        if (state != null) return state;
        bootstrap();
        boolean client = LOADER.getEnvironmentType() == EnvType.CLIENT;
        if (client) LOADER.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        var server = new MinecraftServer();
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);
        reload(server);
        ServerConfigurationConnectionEvents.CONFIGURE.invoker().onSendConfiguration(new class_8610(), server);
        var player = new class_3222(server.method_30002());
        server.method_30002().method_8649(player);
        server.players.add(player);
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(player, true);
        MixinAgent.audit();
        List<String> report = new ArrayList<>();
        for (var mod : LOADER.getAllMods()) report(mod.getMetadata().getId(), server, report);
        MixinAgent.APPLIED.forEach((mixin, targets) -> report.add("mixin " + mixin + " applied to " + targets));
        PayloadTypeRegistry.SENT.forEach(sent -> report.add("payload sent: " + sent));
        var handlers = FluidRenderHandlerRegistry.INSTANCE.handlers;
        if (client) report.add("client registered " + handlers.size() + " fluid render handlers (" + new HashSet<>(handlers.values()).size() + " distinct), "
                + BlockRenderLayerMap.FLUIDS.size() + " layers, " + AllFluidConfigs.ALL.size() + " fluid configs, " + AllPartialModels.PACKAGES.size() + " packages, "
                + AllPartialModels.PACKAGE_RIGGING.size() + " riggings " + AllPartialModels.PACKAGE_RIGGING.values().stream().map(m -> m.modelLocation()).distinct().toList()
                + ", ponder " + PonderIndex.SCENES.stream().map(s -> s.modId() + " " + s.component()).toList());
        return state = new State(server, player, report);
    }

    private static void bootstrap() {
        if (booted) return;
        booted = true;
        class_2966.method_12851();
        Create.register(LOADER.getEntrypoints("create", CreateRegisterPlugin.class));
        LOADER.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    public static void reload(MinecraftServer server) {
        var manager = class_3300.ofClassPath(HostStart.class.getClassLoader());
        var resources = new class_5350();
        // Vanilla's reloaders are represented by the recipe manager alone, so an ordering against
        // any other vanilla key is skipped and that reloader keeps its registration place.
        DataResourceLoader.get().sorted(Map.of(ResourceReloaderKeys.Server.RECIPES, resources.recipeManager())).forEach(r -> r.reload(manager));
        server.recipeManager = resources.recipeManager();
        for (var key : class_39.ALL) {
            var table = class_52.method_324();
            // Registries are passed as null here; Fabric API hands listeners the registry lookup.
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, LootTableSource.VANILLA, null);
            server.lootTables.put(key, table.method_338());
        }
        TAGS.clear();
        for (var registry : class_7923.field_41167) loadTags(registry, manager, resources);
        resources.method_61248();
        server.players.forEach(player -> ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(player, false));
    }

    private static <T> void loadTags(class_2378<T> registry, class_3300 manager, class_5350 resources) {
        String dir = "tags/" + registry.method_46765().method_29177().method_12832();
        Map<class_6862<T>, Collection<T>> bound = new LinkedHashMap<>();
        manager.method_41265(dir, id -> id.method_12832().endsWith(".json")).forEach((file, stack) -> {
            var tag = class_6862.method_40092(registry.method_46765(), file.method_45134(path -> path.substring(dir.length() + 1, path.length() - 5)));
            List<T> members = new ArrayList<>();
            for (var resource : stack)
                try (var reader = resource.method_43039()) {
                    var json = JsonParser.parseReader(reader).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) members.clear();
                    // Only plain id strings are read: vanilla also accepts #tag references and
                    // objects with id and required, and either makes this tag fail to load here.
                    for (var entry : json.getAsJsonArray("values")) {
                        var id = class_2960.method_12829(entry.getAsString());
                        if (id == null || !registry.method_10250(id)) throw new IllegalStateException("unknown entry " + entry);
                        members.add(registry.method_63535(id));
                    }
                } catch (Exception e) {
                    System.err.println(tag + " not loaded: " + e.getMessage());
                    return;
                }
            bound.put(tag, members);
            TAGS.put(tag, members.size());
        });
        resources.postponeTags(() -> registry.bindTags(bound));
    }

    private static void report(String mod, MinecraftServer server, List<String> report) {
        report.add("mod loaded: " + mod);
        for (var registry : class_7923.field_41167) {
            long count = count(registry.method_29722().stream().map(entry -> entry.getKey().method_29177()), mod);
            if (count > 0) report.add(mod + " registered " + count + " " + registry.method_46765().method_29177());
        }
        report.add(mod + " registered " + count(CreateRegistries.FAN_PROCESSING_TYPE.method_29722().stream().map(entry -> entry.getKey().method_29177()), mod) + " fan processing types, "
                + count(AttachmentRegistry.TYPES.keySet().stream(), mod) + " attachment types");
        for (var type : class_7923.field_41188) {
            long count = count(((Collection<class_8786<?>>) server.recipeManager.getAllOfType((class_3956) type)).stream().map(r -> r.comp_1932().method_29177()), mod);
            if (count > 0) report.add(mod + " loaded " + count + " recipes of type " + class_7923.field_41188.method_10221(type));
        }
        TAGS.forEach((tag, size) -> {
            if (tag.comp_327().method_12836().equals(mod)) report.add(mod + " tag " + tag.comp_326().method_29177().method_12832() + " " + tag.comp_327() + ": " + size);
        });
    }

    private static long count(java.util.stream.Stream<class_2960> ids, String mod) { return ids.filter(id -> id.method_12836().equals(mod)).count(); }

    public static List<String> datagen(Path out) {
        List<String> report = new ArrayList<>();
        bootstrap();
        for (var mod : LOADER.getAllMods())
            for (var name : mod.getMetadata().getStrings("fabric-datagen", "entrypoints")) {
                var generator = new FabricDataGenerator(mod.getMetadata().getId(), out);
                ((DataGeneratorEntrypoint) FabricLoader.create(name)).onInitializeDataGenerator(generator);
                generator.run().forEach(path -> report.add("datagen " + mod.getMetadata().getId() + " wrote " + out.relativize(path)));
            }
        return report;
    }
}
