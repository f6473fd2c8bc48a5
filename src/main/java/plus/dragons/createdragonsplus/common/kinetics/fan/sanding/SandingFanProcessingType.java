/*
 * Runs sanding in the fan. A block tagged as a fan sanding catalyst enables it, and the first
 * sanding recipe that matches a single-stack input processes the whole stack. The catalyst's block
 * state, returned by getParticleDataAt, becomes the texture of the dust particles. Entities in the
 * current are left alone.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan.sanding;

import com.zurrtum.create.catnip.theme.Color;
import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;
import com.zurrtum.create.foundation.recipe.RecipeApplier;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_9696;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.common.kinetics.fan.DynamicParticleFanProcessingType;
import plus.dragons.createdragonsplus.common.recipe.CDPRecipeAccess;
import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.registry.CDPRecipes;
import plus.dragons.createdragonsplus.registry.CDPTags;

/**
 * Fan processing type for sanding recipes, gated by enableBulkSanding. Its particle data is the
 * catalyst's block state, so the dust looks like the catalyst.
 */
public final class SandingFanProcessingType implements DynamicParticleFanProcessingType<class_2680> {

    @Override
    public boolean isValidAt(class_1937 level, class_2338 pos) {
        return CDPConfig.recipes().enableBulkSanding.get() && level.method_8320(pos).method_26164(CDPTags.FAN_SANDING_CATALYSTS);
    }

    @Override
    public int getPriority() {
        // Set below coloring's 500.
        return 450;
    }

    @Override
    public boolean canProcess(class_1799 stack, class_1937 level) {
        // Like isValidAt, this checks the toggle itself, so turning it off stops processing even
        // on a catalyst.
        return CDPConfig.recipes().enableBulkSanding.get() && CDPRecipeAccess.getFirst(level, CDPRecipes.SANDING.getType(), new class_9696(stack)).isPresent();
    }

    @Nullable
    @Override
    public List<class_1799> process(class_1799 stack, class_1937 level) {
        // The same input serves the lookup and the application. The whole stack count is
        // processed, and null means no recipe matched.
        class_9696 input = new class_9696(stack);
        return CDPRecipeAccess.getFirst(level, CDPRecipes.SANDING.getType(), input)
                .map(recipe -> RecipeApplier.applyRecipeOn(level.method_8409(), stack.method_7947(), input, recipe.comp_1933()))
                .orElse(null);
    }

    @Override
    public class_2680 getParticleDataAt(class_1937 level, class_2338 pos) {
        // Returns the state at the position whether or not it is tagged as a catalyst.
        return level.method_8320(pos);
    }

    /**
     * One call in eight spawns a catalyst dust particle rising at 1/8 per tick, up to 0.25 off
     * center sideways.
     */
    @Override
    public void spawnProcessingParticles(class_1937 level, class_243 pos, @Nullable class_2680 catalyst) {
        // Without data (no segment found) the dust is sand's.
        if (level.field_9229.method_43048(8) == 0)
            level.method_8406(dust(catalyst), pos.field_1352 + (level.field_9229.method_43057() - .5f) * .5f, pos.field_1351 + .5d, pos.field_1350 + (level.field_9229.method_43057() - .5f) * .5f, 0, 1 / 8f, 0);
    }

    @Override
    public void morphAirFlow(FanProcessingType.AirFlowParticleAccess particleAccess, class_5819 random, @Nullable class_2680 catalyst) {
        // The air tint is a random mix of two fixed sand tones and does not depend on the
        // catalyst. Only the extra particle, spawned one time in 32, shows the catalyst.
        particleAccess.setColor(Color.mixColors(0xDBD3A0, 0xA89F79, random.method_43057()));
        particleAccess.setAlpha(1);
        if (random.method_43048(32) == 0)
            particleAccess.spawnExtraParticle(dust(catalyst), 1 / 8f);
    }

    /**
     * Sanding has no effect on entities caught in the current.
     */
    @Override
    public void affectEntity(class_1297 entity, class_1937 level) {
    }

    private static class_2388 dust(@Nullable class_2680 catalyst) {
        // A null catalyst falls back to sand's default state.
        return new class_2388(class_2398.field_11206, catalyst == null ? class_2246.field_10102.method_9564() : catalyst);
    }
}
