/*
 * Runs dye coloring for one dye variant. CDPColoringCatalysts checks for a catalyst, recipes are
 * looked up by the variant id and the stack, and RecipeApplier applies them. The same lookup feeds
 * fan processing, timed coloring of item entities in contact, sheep coloring, and building a mixer
 * recipe that uses this variant's dye fluid. Item contact progress and living-entity cooldowns are
 * stored in CDPAttachments entity attachments and timed by the level's game time.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan.coloring;

import com.zurrtum.create.catnip.theme.Color;
import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;
import com.zurrtum.create.content.kinetics.mixer.MixingRecipe;
import com.zurrtum.create.content.processing.recipe.HeatCondition;
import com.zurrtum.create.foundation.fluid.FluidStackIngredient;
import com.zurrtum.create.foundation.recipe.RecipeApplier;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1472;
import net.minecraft.class_1542;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.class_8786;
import net.minecraft.class_9326;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.common.recipe.CDPRecipeAccess;
import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.data.map.CDPColoringCatalysts;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;
import plus.dragons.createdragonsplus.registry.CDPAttachments;
import plus.dragons.createdragonsplus.registry.CDPFluids;
import plus.dragons.createdragonsplus.registry.CDPRecipes;
import plus.dragons.createdragonsplus.registry.CDPTags;

/**
 * Fan processing type of one dye variant, gated by enableBulkColoring. Its coloring recipes also
 * serve contact coloring in dye fluid and the mixer's dye mixing.
 */
public final class ColoringFanProcessingType implements FanProcessingType {
    /**
     * An item entity is colored after this many ticks in contact; a pause longer than
     * CONTACT_GAP_TICKS starts it over. A living entity is colored at most once per
     * CONTACT_COOLDOWN_TICKS.
     */
    private static final int CONTACT_TICKS = 20;
    private static final int CONTACT_GAP_TICKS = 10;
    private static final int CONTACT_COOLDOWN_TICKS = 20;

    /**
     * The variant's id keys the catalyst match, the recipe input, the stored progress and the dye
     * fluid lookup; its color tints every particle.
     */
    private final DyeVariant variant;

    public ColoringFanProcessingType(DyeVariant variant) {
        this.variant = variant;
    }

    @Override
    public boolean isValidAt(class_1937 level, class_2338 pos) {
        // A fluid or block is a catalyst when the catalyst maps give it this variant.
        return CDPConfig.recipes().enableBulkColoring.get()
                && (variant.id().equals(CDPColoringCatalysts.fluidColor(level.method_8316(pos).method_15772()))
                || variant.id().equals(CDPColoringCatalysts.blockColor(level.method_8320(pos).method_26204())));
    }

    @Override
    public int getPriority() {
        // Set above sanding's 450.
        return 500;
    }

    @Override
    public boolean canProcess(class_1799 stack, class_1937 level) {
        // The toggle is checked here as well as in isValidAt, so turning it off stops processing
        // even where a catalyst is still found.
        return CDPConfig.recipes().enableBulkColoring.get() && findRecipe(stack, level).isPresent();
    }

    @Nullable
    @Override
    public List<class_1799> process(class_1799 stack, class_1937 level) {
        // Null means no recipe matched. A match returns the results for the whole stack, and that
        // list may be empty.
        return findRecipe(stack, level).map(recipe -> applyOn(stack, level, recipe)).orElse(null);
    }

    @Override
    public void spawnProcessingParticles(class_1937 level, class_243 pos) {
        // One call in eight spawns a dust particle rising at 1/8 per tick. It sits up to 0.25 off
        // center sideways and 0.5 above the position.
        if (level.field_9229.method_43048(8) == 0)
            level.method_8406(new class_2390(variant.color(), 1f), pos.field_1352 + (level.field_9229.method_43057() - .5f) * .5f, pos.field_1351 + .5d, pos.field_1350 + (level.field_9229.method_43057() - .5f) * .5f, 0, 1 / 8f, 0);
    }

    @Override
    public void morphAirFlow(FanProcessingType.AirFlowParticleAccess particleAccess, class_5819 random) {
        // Each air particle is tinted from the variant color part of the way toward white, at most
        // half way. One particle in 32 also spawns a dust particle.
        particleAccess.setColor(Color.mixColors(variant.color(), 0xFFFFFF, random.method_43057() * .5f));
        particleAccess.setAlpha(1);
        if (random.method_43048(32) == 0)
            particleAccess.spawnExtraParticle(new class_2390(variant.color(), 1f), 1 / 8f);
    }

    @Override
    public void affectEntity(class_1297 entity, class_1937 level) {
        // Only living entities on the server are handled here. An item entity is not a class_1309,
        // so it is never colored through this path.
        if (!level.method_8608() && entity instanceof class_1309 living)
            applyContactColoring(living, level);
    }

    /**
     * Colors the whole stack once the item has been in contact for CONTACT_TICKS; extra result
     * stacks are dropped beside it.
     */
    public boolean applyContactColoring(class_1542 entity, class_1937 level) {
        var stack = entity.method_6983();
        var recipe = findRecipe(stack, level);
        // When no recipe matches, any stored progress is dropped, so a later match starts again
        // from CONTACT_TICKS.
        if (recipe.isEmpty()) {
            entity.removeAttached(CDPAttachments.COLORING_PROGRESS);
            return false;
        }
        int now = (int) level.method_75260();
        var progress = entity.getAttached(CDPAttachments.COLORING_PROGRESS);
        // Example: the stored progress is for this variant at tick 100 with 15 ticks left. At tick
        // 105 the gap is 5, which is at most 10, so 15 − 5 = 10 remain. At tick 112 the gap is 12,
        // so the count restarts at 20. Progress stored under another variant also restarts.
        int remaining = progress != null && progress.color().equals(variant.id()) && now - progress.lastProcessTick() <= CONTACT_GAP_TICKS
                ? progress.remainingTicks() - (now - progress.lastProcessTick())
                : CONTACT_TICKS;
        // While ticks remain, only the new tick and count are stored; the stack is not changed.
        if (remaining > 0) {
            entity.setAttached(CDPAttachments.COLORING_PROGRESS, new CDPAttachments.ColoringProgress(variant.id(), now, remaining));
            return false;
        }
        entity.removeAttached(CDPAttachments.COLORING_PROGRESS);
        var results = applyOn(stack, level, recipe.get());
        // An empty result removes the item entity entirely.
        if (results.isEmpty()) {
            entity.method_31472();
            return true;
        }
        // The first result replaces the entity's stack. Every further result spawns as a new item
        // entity at the same position.
        entity.method_6979(results.getFirst());
        for (var extra : results.subList(1, results.size()))
            level.method_8649(new class_1542(level, entity.method_23317(), entity.method_23318(), entity.method_23321(), extra));
        return true;
    }

    /**
     * Only sheep take a color: their wool turns to the dye color named like the variant.
     */
    public boolean applyContactColoring(class_1309 entity, class_1937 level) {
        // The path of the variant id is looked up as a dye color name; it gives null when no color
        // has that name.
        var color = class_1767.method_7793(variant.id().method_12832(), null);
        // These refusals leave the cooldown record untouched.
        if (!(entity instanceof class_1472 sheep) || color == null || sheep.method_6633() == color)
            return false;
        int now = (int) level.method_75260();
        var last = entity.getAttached(CDPAttachments.CONTACT_COLORING);
        // Example: after a coloring at tick 100, ticks 100 to 119 are refused and tick 120 goes
        // through. The stored color is not compared, so any variant shares the cooldown.
        if (last != null && now - last.lastProcessTick() < CONTACT_COOLDOWN_TICKS)
            return false;
        sheep.method_6631(color);
        entity.setAttached(CDPAttachments.CONTACT_COLORING, new CDPAttachments.ContactColoring(variant.id(), now));
        return true;
    }

    /**
     * An unheated mixing recipe taking the recipe's ingredient and its dye amount of this
     * variant's dye fluid, giving the recipe's results.
     */
    public Optional<MixingRecipe> createMixingRecipe(class_1799 stack, class_1937 level) {
        var fluid = CDPFluids.DYES_BY_VARIANT.get(variant.id());
        // Without a dye fluid registered for this variant's id, no mixing recipe can be built.
        if (fluid == null)
            return Optional.empty();
        // The fluid ingredient needs this variant's dye source with an empty component patch, in
        // the recipe's dye amount. There are no fluid results.
        return findRecipe(stack, level).map(recipe -> new MixingRecipe(100, recipe.results(), List.of(), HeatCondition.NONE,
                List.of(new FluidStackIngredient(fluid.getSource(), class_9326.field_49588, recipe.dyeFluidAmount())), List.of(recipe.ingredient())));
    }

    private List<class_1799> applyOn(class_1799 stack, class_1937 level, ColoringRecipe recipe) {
        // The whole stack count goes to the applier.
        return RecipeApplier.applyRecipeOn(level.method_8409(), stack.method_7947(), new ColoringRecipeInput(variant.id(), stack), recipe);
    }

    private Optional<ColoringRecipe> findRecipe(class_1799 stack, class_1937 level) {
        // Items tagged not_applicable_for_coloring are never colored.
        if (stack.method_7960() || stack.method_31573(CDPTags.NOT_APPLICABLE_COLORING))
            return Optional.empty();
        // Takes the first matching coloring recipe and unwraps it from its holder.
        return CDPRecipeAccess.getFirst(level, CDPRecipes.COLORING.getType(), new ColoringRecipeInput(variant.id(), stack)).map(class_8786::comp_1933);
    }
}
