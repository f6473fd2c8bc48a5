/*
 * Maintains the maps from fluids and blocks to dye variants that serve as fan coloring catalysts.
 * During a data reload, Reloader reads every copy of the two JSON files, parses each copy into a
 * Layer, merges them with mergeLayers and stores the unresolved result in pending. applyAfterTags
 * must be called afterwards to expand #tag selectors, check IDs against the registries and publish
 * an immutable Snapshot. Clients instead receive a Snapshot through applyClientSnapshot, and
 * fluidColor and blockColor read whichever snapshot is current.
 */
package plus.dragons.createdragonsplus.data.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.v1.DataResourceLoader;
import net.fabricmc.fabric.api.resource.v1.reloader.ResourceReloaderKeys;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3611;
import net.minecraft.class_3695;
import net.minecraft.class_4080;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;
import plus.dragons.createdragonsplus.network.ColoringCatalystSyncPayload;

/// Loads fluid- and block-keyed fan coloring catalysts from two data-map files, evaluating Fabric
/// load conditions before reading their values.
public final class CDPColoringCatalysts {
    private static final class_2960 RELOADER_ID = CreateDragonsPlus.id("coloring_catalysts");
    private static final class_2960 FLUID_DATA = CreateDragonsPlus.id("data_maps/fluid/fan_processing_catalysts/coloring.json");
    private static final class_2960 BLOCK_DATA = CreateDragonsPlus.id("data_maps/block/fan_processing_catalysts/coloring.json");

    /**
     * The field is volatile, so a snapshot swapped in on one thread is seen by readers on other
     * threads; each Snapshot is immutable, so readers never see a half-built map.
     */
    private static volatile Snapshot snapshot = Snapshot.EMPTY;
    /**
     * Holds merged but unresolved data from the reloader until applyAfterTags runs.
     */
    private static volatile RawData pending = RawData.EMPTY;
    private static boolean registered;

    private CDPColoringCatalysts() {
    }

    public static void register() {
        if (registered)
            return;
        registered = true;
        var loader = DataResourceLoader.get();
        loader.registerReloader(RELOADER_ID, new Reloader());
        loader.addReloaderOrdering(ResourceReloaderKeys.Server.RECIPES, RELOADER_ID);
    }

    public static Snapshot snapshot() {
        return snapshot;
    }

    @Nullable
    public static class_2960 fluidColor(class_3611 fluid) {
        return snapshot.fluids().get(class_7923.field_41173.method_10221(fluid));
    }

    @Nullable
    public static class_2960 blockColor(class_2248 block) {
        return snapshot.blocks().get(class_7923.field_41175.method_10221(block));
    }

    public static void applyClientSnapshot(ColoringCatalystSyncPayload payload) {
        // Replaces the whole current state; the Snapshot constructor copies both maps from the
        // payload.
        snapshot = new Snapshot(payload.fluids(), payload.blocks());
    }

    public static void applyAfterTags() {
        // Resolution runs here and not in the reloader, so tag membership is read when this is
        // called; calling it before any reload gives empty maps.
        var resolved = resolve(pending.fluids(), pending.blocks());
        snapshot = resolved;
        CreateDragonsPlus.LOGGER.info("Loaded {} fluid and {} block coloring catalysts", resolved.fluids().size(), resolved.blocks().size());
    }

    /// A layer with `replace = true` clears all entries from earlier layers before adding its own entries.
    public static Layer mergeLayers(List<Layer> layers) {
        LinkedHashMap<String, class_2960> values = new LinkedHashMap<>();
        for (var layer : layers) {
            if (layer.replace())
                values.clear();
            layer.values().forEach((selector, color) -> {
                // Removing the key before putting it moves a re-specified selector to the end, so
                // later layers also set the order. Example: {a:red, b:blue} then {a:green} give
                // {b:blue, a:green}; if the second layer has replace = true, the result is only
                // {a:green}.
                values.remove(selector);
                values.put(selector, color);
            });
        }
        // The merged layer has replace set to false, because every layer's effect is already
        // applied.
        return new Layer(false, values);
    }

    private static Layer readStack(class_3300 manager, class_2960 id) {
        // method_14489 gives every resource for this ID; each one becomes a layer, merged in the
        // order the list returns them.
        var resources = manager.method_14489(id);
        ArrayList<Layer> layers = new ArrayList<>(resources.size());
        for (var resource : resources) {
            try (var reader = resource.method_43039()) {
                var parsed = JsonParser.parseReader(reader);
                if (!parsed.isJsonObject()) {
                    CreateDragonsPlus.LOGGER.error("Ignoring non-object data map {} from {}", id, resource.method_14480());
                    continue;
                }
                var layer = parseLayer(parsed.getAsJsonObject(), id + " from " + resource.method_14480());
                if (layer != null)
                    layers.add(layer);
            } catch (IOException | RuntimeException exception) {
                CreateDragonsPlus.LOGGER.error("Failed to read data map {} from {}", id, resource.method_14480(), exception);
            }
        }
        return mergeLayers(layers);
    }

    @Nullable
    private static Layer parseLayer(JsonObject root, String source) {
        if (!conditionsPass(root, source))
            return null;
        // A missing replace field means false; a value that Gson cannot read as a boolean throws,
        // and readStack catches and logs it, dropping the whole file.
        boolean replace = root.has("replace") && root.get("replace").getAsBoolean();
        var valuesElement = root.get("values");
        if (valuesElement == null || !valuesElement.isJsonObject()) {
            CreateDragonsPlus.LOGGER.error("Ignoring {} because its values field is not an object", source);
            return null;
        }
        LinkedHashMap<String, class_2960> values = new LinkedHashMap<>();
        for (var entry : valuesElement.getAsJsonObject().entrySet()) {
            var color = readValue(entry.getValue(), source + " entry " + entry.getKey());
            // Entries whose value does not parse or names no variant in DyeVariantRegistry are
            // dropped one by one; only an unknown variant is logged here.
            if (color == null || DyeVariantRegistry.get(color).isEmpty()) {
                if (color != null)
                    CreateDragonsPlus.LOGGER.error("Ignoring unknown dye variant {} in {}", color, source);
                continue;
            }
            var selector = entry.getKey();
            // A leading # marks a tag selector; it is stripped only to check the ID and kept in
            // the stored key, so resolve can tell tags apart.
            var idText = selector.startsWith("#") ? selector.substring(1) : selector;
            if (class_2960.method_12829(idText) == null) {
                CreateDragonsPlus.LOGGER.error("Ignoring invalid selector {} in {}", selector, source);
                continue;
            }
            values.put(selector, color);
        }
        return new Layer(replace, values);
    }

    @Nullable
    private static class_2960 readValue(JsonElement element, String source) {
        // A value is either a plain ID string or an object with its own load conditions and a
        // value field; a failing condition drops only that entry.
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
            return class_2960.method_12829(element.getAsString());
        if (!element.isJsonObject()) {
            CreateDragonsPlus.LOGGER.error("Ignoring invalid value in {}", source);
            return null;
        }
        var object = element.getAsJsonObject();
        if (!conditionsPass(object, source))
            return null;
        // "value" wins when both keys are present.
        var value = object.has("value") ? object.get("value") : object.get("fabric:value");
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            CreateDragonsPlus.LOGGER.error("Ignoring conditional value without a string value field in {}", source);
            return null;
        }
        return class_2960.method_12829(value.getAsString());
    }

    private static boolean conditionsPass(JsonObject object, String source) {
        var conditions = object.get("fabric:load_conditions");
        if (conditions == null)
            return true;
        // If decoding gives no usable result, the error is logged and the conditions count as
        // failed, so the file or entry is skipped; the test receives null registry information.
        return ResourceCondition.CONDITION_CODEC.parse(JsonOps.INSTANCE, conditions)
            .resultOrPartial(message -> CreateDragonsPlus.LOGGER.error("Invalid Fabric resource condition in {}: {}", source, message))
            .map(condition -> condition.test(null))
            .orElse(false);
    }

    private static Snapshot resolve(Layer fluids, Layer blocks) {
        var resolvedFluids = resolve(class_7923.field_41173, class_7924.field_41270, fluids);
        var resolvedBlocks = resolve(class_7923.field_41175, class_7924.field_41254, blocks);
        return new Snapshot(resolvedFluids, resolvedBlocks);
    }

    private static <T> LinkedHashMap<class_2960, class_2960> resolve(
        class_2378<T> registry,
        class_5321<? extends class_2378<T>> registryKey,
        Layer layer
    ) {
        LinkedHashMap<class_2960, class_2960> resolved = new LinkedHashMap<>();
        for (var entry : layer.values().entrySet()) {
            var selector = entry.getKey();
            var id = class_2960.method_12829(selector.startsWith("#") ? selector.substring(1) : selector);
            if (id == null)
                continue;
            if (selector.startsWith("#")) {
                // A tag selector maps every current member to its color; a later entry overwrites
                // an earlier one for the same ID, so with {#t:red, x:blue} and x in tag t, x ends
                // up blue.
                registry.method_40286(class_6862.method_40092(registryKey, id))
                    .forEach(holder -> resolved.put(registry.method_10221(holder.comp_349()), entry.getValue()));
            } else if (registry.method_10250(id)) {
                resolved.put(id, entry.getValue());
            } else {
                CreateDragonsPlus.LOGGER.error("Ignoring missing {} registry entry {} in coloring catalysts", registryKey.method_29177(), id);
            }
        }
        return resolved;
    }

    /// @param values Ordered map from a registry ID or `#tag` selector to a CDP dye-variant ID.
    public record Layer(boolean replace, Map<String, class_2960> values) {
        public Layer {
            // Copies into an unmodifiable LinkedHashMap, so later changes to the caller's map
            // don't reach the layer and mergeLayers sees insertion order.
            values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        }
    }

    public record Snapshot(Map<class_2960, class_2960> fluids, Map<class_2960, class_2960> blocks) {
        private static final Snapshot EMPTY = new Snapshot(Map.of(), Map.of());

        public Snapshot {
            // Map.copyOf makes immutable copies, drops insertion order and throws on null keys or
            // values.
            fluids = Map.copyOf(fluids);
            blocks = Map.copyOf(blocks);
        }

        public ColoringCatalystSyncPayload payload() {
            return new ColoringCatalystSyncPayload(fluids, blocks);
        }
    }

    private record RawData(Layer fluids, Layer blocks) {
        /**
         * Empty layers mean that calling applyAfterTags before any reload publishes an empty
         * snapshot.
         */
        private static final RawData EMPTY = new RawData(new Layer(false, Map.of()), new Layer(false, Map.of()));
    }

    private static final class Reloader extends class_4080<RawData> {
        @Override
        protected RawData method_18789(class_3300 manager, class_3695 profiler) {
            // method_18789 reads and merges both file stacks, so method_18788 has only to store
            // the result.
            return new RawData(readStack(manager, FLUID_DATA), readStack(manager, BLOCK_DATA));
        }

        @Override
        protected void method_18788(RawData prepared, class_3300 manager, class_3695 profiler) {
            // Only stages the data; the live snapshot stays the same until applyAfterTags runs.
            CDPColoringCatalysts.pending = prepared;
        }
    }
}
