/*
 * Carries two identifier-to-identifier maps, one for fluids and one for blocks, from server to
 * client. The codec writes each map as a count followed by key-value pairs in key order. It reads
 * them back in the same sequence, fluids before blocks.
 */
package plus.dragons.createdragonsplus.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

public record ColoringCatalystSyncPayload(Map<class_2960, class_2960> fluids,
                                          Map<class_2960, class_2960> blocks) implements class_8710 {
    public static final class_8710.class_9154<ColoringCatalystSyncPayload> TYPE =
            new class_8710.class_9154<>(CreateDragonsPlus.id("coloring_catalysts"));

    public static final class_9139<class_2540, ColoringCatalystSyncPayload> STREAM_CODEC = new class_9139<>() {
        @Override
        public ColoringCatalystSyncPayload decode(class_2540 buffer) {
            // Argument evaluation runs left to right, so the first map read becomes fluids,
            // matching the order used in encode.
            return new ColoringCatalystSyncPayload(readMap(buffer), readMap(buffer));
        }

        @Override
        public void encode(class_2540 buffer, ColoringCatalystSyncPayload payload) {
            writeMap(buffer, payload.fluids());
            writeMap(buffer, payload.blocks());
        }
    };

    /**
     * Both maps are copied into unmodifiable form, and Map.copyOf throws on a null map, null key
     * or null value.
     */
    public ColoringCatalystSyncPayload {
        fluids = Map.copyOf(fluids);
        blocks = Map.copyOf(blocks);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    private static Map<class_2960, class_2960> readMap(class_2540 buffer) {
        // The count comes first and sizes the map, and that many key-value identifier pairs
        // follow.
        int size = class_9135.field_48550.decode(buffer);
        LinkedHashMap<class_2960, class_2960> values = new LinkedHashMap<>(size);
        for (int index = 0; index < size; index++) {
            values.put(class_2960.field_48267.decode(buffer), class_2960.field_48267.decode(buffer));
        }
        return values;
    }

    private static void writeMap(class_2540 buffer, Map<class_2960, class_2960> values) {
        class_9135.field_48550.encode(buffer, values.size());
        // Sorting by key makes equal maps encode to the same bytes whatever their iteration order.
        // For example, {b=x, a=y} writes 2, a, y, b, x, and an empty map writes only 0.
        values.entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .forEach(entry -> {
                    class_2960.field_48267.encode(buffer, entry.getKey());
                    class_2960.field_48267.encode(buffer, entry.getValue());
                });
    }
}
