/*
 * Defines a fan processing mode that turns item stacks into the results of ending recipes and acts
 * on living entities caught in the air flow. A position qualifies only while bulk ending is
 * enabled in config and the fluid or block there carries a catalyst tag. Stack checks and
 * processing both take the first matching recipe of the ending type. The particle methods only add
 * visuals, while affectEntity acts on the server side.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan.ending;

import com.zurrtum.create.catnip.theme.Color;
import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;
import com.zurrtum.create.foundation.recipe.RecipeApplier;

import java.util.List;

import net.minecraft.class_11978;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.class_9696;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.common.recipe.CDPRecipeAccess;
import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.registry.CDPRecipes;
import plus.dragons.createdragonsplus.registry.CDPTags;

public final class EndingFanProcessingType implements FanProcessingType {

    @Override
    public boolean isValidAt(class_1937 level, class_2338 pos) {
        // The config check comes first, so no fluid or block lookup happens at pos while bulk
        // ending is disabled.
        if (!CDPConfig.recipes().enableBulkEnding.get()) {
            return false;
        }
        // Either source is enough on its own: a catalyst fluid or a catalyst block at the
        // position.
        return level.method_8316(pos).method_15767(CDPTags.FLUID_FAN_ENDING_CATALYSTS) || level.method_8320(pos).method_26164(CDPTags.FAN_ENDING_CATALYSTS);
    }

    @Override
    public int getPriority() {
        return 350;
    }

    @Override
    public boolean canProcess(class_1799 stack, class_1937 level) {
        return CDPConfig.recipes().enableBulkEnding.get() && CDPRecipeAccess.getFirst(level, CDPRecipes.ENDING.getType(), new class_9696(stack)).isPresent();
    }

    @Nullable
    @Override
    public List<class_1799> process(class_1799 stack, class_1937 level) {
        class_9696 input = new class_9696(stack);
        // Runs the same first-match lookup as canProcess; with no match the result is null,
        // otherwise the recipe is applied to the whole stack count using the level's random
        // source.
        return CDPRecipeAccess.getFirst(level, CDPRecipes.ENDING.getType(), input)
                .map(recipe -> RecipeApplier.applyRecipeOn(level.method_8409(), stack.method_7947(), input, recipe.comp_1933()))
                .orElse(null);
    }

    @Override
    public void spawnProcessingParticles(class_1937 level, class_243 pos) {
        // One roll in 8 succeeds; each horizontal offset is (f - 0.5) * 0.5 for a random f in [0,
        // 1), so the particle lands within a quarter block of pos and starts half a block up.
        if (level.field_9229.method_43048(8) == 0)
            level.method_8406(class_11978.method_74410(class_2398.field_11216, 1f), pos.field_1352 + (level.field_9229.method_43057() - .5f) * .5f, pos.field_1351 + .5d, pos.field_1350 + (level.field_9229.method_43057() - .5f) * .5f, 0, 1 / 8f, 0);
    }

    @Override
    public void morphAirFlow(FanProcessingType.AirFlowParticleAccess particleAccess, class_5819 random) {
        particleAccess.setColor(Color.mixColors(0xB700D2, 0xDF00F9, random.method_43057()));
        particleAccess.setAlpha(1);

        // About one call in 32 adds an extra particle.
        if (random.method_43057() < 1 / 32f) {
            particleAccess.spawnExtraParticle(class_11978.method_74410(class_2398.field_11216, 1f), 0f);
        }
    }

    @Override
    public void affectEntity(class_1297 entity, class_1937 level) {
        // Does nothing on the client.
        if (level.method_8608()) return;
        // Runs only when the entity's age is a multiple of 5 (0, 5, 10, ...). The effect lasts 1
        // tick at amplifier 1.
        if (entity instanceof class_1309 livingEntity && livingEntity.method_6086() && entity.field_6012 % 5 == 0) {
            livingEntity.method_6092(new class_1293(class_1294.field_5921, 1, 1));
        }
    }
}
