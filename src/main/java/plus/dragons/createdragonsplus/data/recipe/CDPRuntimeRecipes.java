/*
 * Adds sandpaper polishing recipes at runtime whenever UpdateRecipesEvent fires, so the pairs
 * follow whatever blocks are registered. register subscribes update once, and update then builds
 * pairs from up to three config-gated sources: registry entries whose path holds "polished_", and
 * the key-to-value pairs of two supplied block maps. Each pair goes through addPolishing, which
 * drops item-less blocks and builds one SandPaperPolishingRecipe keyed by the input's id.
 */
package plus.dragons.createdragonsplus.data.recipe;

import com.zurrtum.create.content.equipment.sandPaper.SandPaperPolishingRecipe;

import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_5321;
import net.minecraft.class_5953;
import net.minecraft.class_5955;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8786;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.common.recipe.UpdateRecipesEvent;
import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.registry.CDPTags;

public final class CDPRuntimeRecipes {
    /**
     * Guards register; it is set before subscribing, so later register calls return early and
     * update is never added as a listener twice.
     */
    private static boolean registered;

    private CDPRuntimeRecipes() {
    }

    public static void register() {
        if (registered) {
            return;
        }

        registered = true;
        UpdateRecipesEvent.EVENT.register(CDPRuntimeRecipes::update);
    }

    private static void update(UpdateRecipesEvent event) {
        if (CDPConfig.features().generateSandPaperPolishingRecipeForPolishedBlocks.get()) {
            // Scans every registry entry, matching "polished_" anywhere in the path, not only as a
            // prefix.
            class_7923.field_41175.method_29722().stream()
                    .filter(entry -> entry.getKey().method_29177().method_12832().contains("polished_"))
                    .forEach(entry -> {
                        var polishedId = entry.getKey().method_29177();
                        // replace strips every occurrence, e.g. polished_blackstone_bricks ->
                        // blackstone_bricks, or smooth_polished_x -> smooth_x.
                        var baseId = polishedId.method_45134(path -> path.replace("polished_", ""));
                        var baseHolder = class_7923.field_41175.method_10223(baseId);
                        // The lookup misses when no plain counterpart exists, and the tag lets a
                        // base opt out; both cases add nothing for this entry.
                        if (baseHolder.isEmpty() || baseHolder.get().method_40220(CDPTags.NOT_APPLICABLE_POLISHING)) {
                            return;
                        }
                        // The unpolished base is the input and the polished entry is the output.
                        addPolishing(event, baseHolder.get().comp_349(), entry.getValue());
                    });
        }
        if (CDPConfig.features().generateSandPaperPolishingRecipeForOxidizedBlocks.get()) {
            // Map keys become inputs and their values outputs; the waxed map below is handled the
            // same way.
            class_5955.field_29565.get().forEach((oxidized, previous) -> addPolishing(event, oxidized, previous));
        }
        if (CDPConfig.features().generateSandPaperPolishingRecipeForWaxedBlocks.get()) {
            class_5953.field_29561.get().forEach((waxed, unwaxed) -> addPolishing(event, waxed, unwaxed));
        }
    }

    /**
     * No recipe when either side has no item. The id comes from the input
     * alone, e.g. minecraft:andesite -> this mod's namespace with path minecraft/andesite, so two
     * pairs sharing an input end up with the same key.
     */
    private static void addPolishing(UpdateRecipesEvent event, class_2248 input, class_2248 output) {
        if (input.method_8389() == class_1802.field_8162 || output.method_8389() == class_1802.field_8162) {
            return;
        }
        var inputId = class_7923.field_41175.method_10221(input);
        var id = CreateDragonsPlus.id(inputId.method_12836() + "/" + inputId.method_12832());
        var key = class_5321.method_29179(class_7924.field_52178, id);
        // Input is an ingredient of the input block's item alone; output is a stack of the output
        // block's item.
        var recipe = new SandPaperPolishingRecipe(output.method_8389().method_7854(), class_1856.method_8101(input.method_8389()));
        event.addRecipe(new class_8786<>(key, recipe));
    }
}
