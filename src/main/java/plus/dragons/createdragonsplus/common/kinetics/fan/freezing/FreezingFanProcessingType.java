package plus.dragons.createdragonsplus.common.kinetics.fan.freezing;

import com.zurrtum.create.catnip.theme.Color;
import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;
import com.zurrtum.create.foundation.recipe.RecipeApplier;

import java.util.List;

import net.minecraft.class_1297;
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

public final class FreezingFanProcessingType implements FanProcessingType {

    @Override
    public boolean isValidAt(class_1937 level, class_2338 pos) {
        // The config flag is tested first, so the block state is only read while bulk freezing is
        // enabled.
        return CDPConfig.recipes().enableBulkFreezing.get() && level.method_8320(pos).method_26164(CDPTags.PASSIVE_BLOCK_FREEZERS);
    }

    @Override
    public int getPriority() {
        return 600;
    }

    @Override
    public boolean canProcess(class_1799 stack, class_1937 level) {
        return CDPConfig.recipes().enableBulkFreezing.get() && CDPRecipeAccess.getFirst(level, CDPRecipes.FREEZING.getType(), new class_9696(stack)).isPresent();
    }

    @Nullable
    @Override
    public List<class_1799> process(class_1799 stack, class_1937 level) {
        class_9696 input = new class_9696(stack);
        // Returns null when no freezing recipe matches; otherwise the recipe is applied to the
        // full stack count using the level's random source.
        return CDPRecipeAccess.getFirst(level, CDPRecipes.FREEZING.getType(), input)
                .map(recipe -> RecipeApplier.applyRecipeOn(level.method_8409(), stack.method_7947(), input, recipe.comp_1933()))
                .orElse(null);
    }

    @Override
    public void spawnProcessingParticles(class_1937 level, class_243 pos) {
        // A 1-in-8 roll; the offsets keep the particle within a quarter block of pos horizontally
        // and half a block above it.
        if (level.field_9229.method_43048(8) == 0)
            level.method_8406(class_2398.field_28013, pos.field_1352 + (level.field_9229.method_43057() - .5f) * .5f, pos.field_1351 + .5d, pos.field_1350 + (level.field_9229.method_43057() - .5f) * .5f, 0, 1 / 8f, 0);
    }

    @Override
    public void morphAirFlow(FanProcessingType.AirFlowParticleAccess particleAccess, class_5819 random) {
        particleAccess.setColor(Color.mixColors(0xFFFFFF, 0x8ADCE8, random.method_43057()));
        particleAccess.setAlpha(1);

        // One of 32 possible values succeeds, the same 1-in-32 chance the ending mode gets from
        // its float test.
        if (random.method_43048(32) == 0) {
            particleAccess.spawnExtraParticle(class_2398.field_28013, 1 / 8f);
        }
    }

    @Override
    public void affectEntity(class_1297 entity, class_1937 level) {
        if (level.method_8608()) return;
        // When the check passes, the counter becomes the smaller of two entity values plus 3; for
        // example 10 and 140 give 13, while 200 and 140 give 143, so repeated calls never push it
        // more than 3 past the second value.
        if (entity.method_32316()) {
            entity.method_32317(Math.min(entity.method_32315(), entity.method_32312()) + 3);
        }
        // Runs on every server-side call, whatever the check above decided.
        entity.method_46395();
    }
}
