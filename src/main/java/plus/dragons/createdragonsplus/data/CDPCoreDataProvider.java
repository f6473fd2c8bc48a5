package plus.dragons.createdragonsplus.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7403;

import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;
import plus.dragons.createdragonsplus.registry.CDPFluids;

/**
 * Writes the tags named in CDPTags and the two coloring catalyst data maps. The jar ships exactly
 * this output, so after a change here it must be run again and copied to the resources.
 */
public final class CDPCoreDataProvider implements class_2405 {
    private final FabricDataOutput output;

    public CDPCoreDataProvider(FabricDataOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        DyeVariantRegistry.bootstrap();
        var dragonBreath = CDPFluids.DRAGON_BREATH.getId();
        var dragonBreathForms = List.of(dragonBreath.toString(), CDPFluids.flowingId(dragonBreath).toString());
        tag(writer, "block/passive_block_freezers",
                List.of("minecraft:ice", "minecraft:packed_ice", "minecraft:blue_ice", "minecraft:powder_snow"));
        tag(writer, "block/not_applicable_for_polishing", List.of("minecraft:basalt"));
        tag(writer, "block/fan_processing_catalysts/sanding", List.of("minecraft:sand", "minecraft:red_sand"));
        // Dragon heads count only when they face the airflow (AirCurrentMixin), so they are not tagged.
        tag(writer, "block/fan_processing_catalysts/ending", List.of("minecraft:dragon_egg"));
        tag(writer, "fluid/fan_processing_catalysts/ending", dragonBreathForms);
        // Coloring makes a new stack, which would lose a shulker box's contents.
        tag(writer, "item/not_applicable_for_coloring", List.of("minecraft:shulker_box"));

        // Every fluid of this mod can be swum in. Both forms of a dye fluid color a fan's air
        // current, and so does its liquid block.
        var swimmable = new ArrayList<String>();
        var fluids = new JsonObject();
        var blocks = new JsonObject();
        for (var variant : DyeVariantRegistry.all()) {
            var id = CDPFluids.DYES_BY_VARIANT.get(variant.id()).getId();
            var color = variant.id().toString();
            for (var fluid : List.of(id.toString(), CDPFluids.flowingId(id).toString())) {
                swimmable.add(fluid);
                fluids.addProperty(fluid, color);
            }
            blocks.addProperty(id.toString(), color);
        }
        swimmable.addAll(dragonBreathForms);
        tag(writer, "fluid/swimmable", swimmable);
        save(writer, "data_maps/fluid/fan_processing_catalysts/coloring", fluids);
        save(writer, "data_maps/block/fan_processing_catalysts/coloring", blocks);
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String method_10321() {
        return output.getModId() + " core data";
    }

    private void tag(class_7403 writer, String path, List<String> ids) {
        var values = new JsonArray();
        ids.forEach(values::add);
        save(writer, "tags/" + path, values);
    }

    private void save(class_7403 writer, String path, JsonElement values) {
        var root = new JsonObject();
        root.add("values", values);
        class_2405.method_10320(writer, root, output.method_45971().resolve("data/" + output.getModId() + "/" + path + ".json")).join();
    }
}
