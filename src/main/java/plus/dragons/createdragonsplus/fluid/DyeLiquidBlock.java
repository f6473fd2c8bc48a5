/*
 * Holds a dye fluid's variant, checks for a fluid reaction before running its inherited hooks, and
 * colors entities that touch a source block. Both overridden hooks ask CDPFluidReactions to react
 * with the variant's result. They fall back to the inherited behavior only when reactAt reports no
 * reaction. Contact coloring goes through the variant's registered coloring fan type, is gated by
 * config, and may remove the source block.
 */
package plus.dragons.createdragonsplus.fluid;

import com.zurrtum.create.infrastructure.fluids.FlowableFluid;
import com.zurrtum.create.infrastructure.fluids.FluidBlock;

import net.minecraft.class_10774;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_9904;

import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.ColoringFanProcessingType;
import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;
import plus.dragons.createdragonsplus.registry.CDPFanProcessingTypes;

public final class DyeLiquidBlock extends FluidBlock {
    /**
     * Used both to pick the reaction result and to look up the coloring type by id.
     */
    private final DyeVariant variant;

    public DyeLiquidBlock(DyeVariant variant, FlowableFluid fluid, class_4970.class_2251 properties) {
        super(fluid, properties);
        this.variant = variant;
    }

    public DyeVariant variant() {
        return this.variant;
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
        // When reactAt returns true the inherited call is skipped, so the fluid's own handling
        // does not run on a position that has just reacted.
        if (!CDPFluidReactions.reactAt(level, pos, CDPFluidReactions.resultFor(this.variant))) {
            super.method_9615(state, level, pos, oldState, movedByPiston);
        }
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 neighborBlock, class_9904 orientation, boolean movedByPiston) {
        if (!CDPFluidReactions.reactAt(level, pos, CDPFluidReactions.resultFor(this.variant))) {
            super.method_9612(state, level, pos, neighborBlock, orientation, movedByPiston);
        }
    }

    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity, class_10774 effectApplier, boolean emerged) {
        // Coloring only proceeds when the level flag is false and the fluid state at pos passes
        // its check.
        if (level.method_8608() || !level.method_8316(pos).method_15771()) {
            return;
        }

        ColoringFanProcessingType type = CDPFanProcessingTypes.COLORING.get(this.variant.id());
        // No coloring type is registered under this variant's id, so contact does nothing.
        if (type == null) {
            return;
        }

        boolean colored = false;
        // Item entities are tested first; any other entity type, or a disabled config flag, leaves
        // colored false.
        if (entity instanceof class_1542 item && CDPConfig.dyeFluid().dyeFluidBlockContactColorsItems.get()) {
            colored = type.applyContactColoring(item, level);
        } else if (entity instanceof class_1309 living && CDPConfig.dyeFluid().dyeFluidBlockContactColorsLivingEntities.get()) {
            colored = type.applyContactColoring(living, level);
        }

        // The source is replaced only after a successful coloring with the consume option on, so
        // failed attempts never remove fluid.
        if (colored && CDPConfig.dyeFluid().dyeFluidBlockContactConsumesSource.get()) {
            level.method_8501(pos, class_2246.field_10124.method_9564());
        }
    }
}
