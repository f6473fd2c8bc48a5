/*
 * Hardens this block into coloured concrete when a dye fluid touches it, at three points:
 * neighbour updates (method_9559), landing after a fall (method_10127) and placement
 * (method_9605). Each hook asks createDragonsPlus$solidifiedState for a replacement state. A null
 * answer lets the original method run unchanged. The shadowed field_10810 is passed in as the
 * fallback block whenever the dye's concrete id does not resolve.
 */
package plus.dragons.createdragonsplus.mixin.minecraft;

import net.minecraft.class_10225;
import net.minecraft.class_1540;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2292;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.fluid.CDPFluidReactions;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;

@Mixin(class_2292.class)
public abstract class ConcretePowderBlockMixin {
    @Shadow
    @Final
    private class_2248 field_10810;

    @Inject(
            method = "method_9559",
            at = @At("HEAD"),
            cancellable = true
    )
    private void createDragonsPlus$solidifyFromDyeFluid(
            class_2680 state, class_4538 world, class_10225 tickView,
            class_2338 pos, class_2350 direction, class_2338 neighborPos,
            class_2680 neighborState, class_5819 random,
            CallbackInfoReturnable<class_2680> callback
    ) {
        // The whole position is scanned, not just the neighbour that changed, so a dye fluid on
        // any side counts.
        var solidified = createDragonsPlus$solidifiedState(world, pos, this.field_10810);
        if (solidified != null) {
            // The chosen state replaces whatever the original method would have returned.
            callback.setReturnValue(solidified);
        }
    }

    @Inject(
            method = "method_10127",
            at = @At("HEAD"),
            cancellable = true
    )
    private void createDragonsPlus$solidifyAfterFalling(
            class_1937 world, class_2338 pos, class_2680 state,
            class_2680 oldState, class_1540 fallingBlockEntity,
            CallbackInfo callback
    ) {
        var solidified = createDragonsPlus$solidifiedState(world, pos, this.field_10810);
        if (solidified != null) {
            // This method returns nothing, so the state has to be written to the world here
            // instead of being returned.
            world.method_8652(pos, solidified, 3);
            // Cancelling skips the original landing handling, which could otherwise overwrite the
            // coloured state just set.
            callback.cancel();
        }
    }

    @Inject(
            method = "method_9605",
            at = @At("HEAD"),
            cancellable = true
    )
    private void createDragonsPlus$solidifyWhenPlaced(class_1750 context, CallbackInfoReturnable<class_2680> callback) {
        // The scan reads from the context's method_8045 world at its method_8037 position.
        var solidified = createDragonsPlus$solidifiedState(context.method_8045(), context.method_8037(), this.field_10810);
        if (solidified != null) {
            callback.setReturnValue(solidified);
        }
    }

    /**
     * Returns the default state of the resolved concrete block, or null when no scanned side holds
     * a fluid with a dye variant. It only reads fluid states, so a read-only class_1922 view is
     * enough.
     */
    @Unique
    private static @Nullable class_2680 createDragonsPlus$solidifiedState(class_1922 world, class_2338 pos, class_2248 fallback) {
        // Neighbours are scanned in direction order, skipping the one below.
        // The first neighbouring fluid with a dye variant decides the colour, so two different dye
        // fluids resolve by this order.
        for (var direction : class_2350.values()) {
            if (direction == class_2350.field_11033) {
                continue;
            }
            // A null variant means this neighbour's fluid does not colour concrete, and the loop
            // moves on to the next direction.
            DyeVariant variant = CDPFluidReactions.dyeVariant(world.method_8316(pos.method_10093(direction)).method_15772());
            if (variant != null) {
                // The concrete block is looked up by the variant's id in the
                // class_7923.field_41175 registry.
                class_2248 concrete = class_7923.field_41175.method_63535(variant.concreteBlockId());
                // If the lookup yields air, the block's own hardened state is
                // used, so an unregistered concrete id still solidifies.
                return (concrete == class_2246.field_10124 ? fallback : concrete).method_9564();
            }
        }
        // Null tells every caller to keep the original behaviour.
        return null;
    }
}
