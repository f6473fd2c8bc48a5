/*
 * Lets BlockEntityBehaviour.get find behaviours on block entities that are not SmartBlockEntity.
 * It queries the CDPCapabilities.BEHAVIOUR_PROVIDER lookup with the block entity's world, position
 * and state. A behaviour the provider returns for the requested type becomes the result; otherwise
 * the original lookup runs.
 */
package plus.dragons.createdragonsplus.mixin.create;

import com.zurrtum.create.api.behaviour.BlockEntityBehaviour;
import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;
import com.zurrtum.create.foundation.blockEntity.behaviour.BehaviourType;

import net.minecraft.class_2586;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.common.registry.CDPCapabilities;

@Mixin(
        value = BlockEntityBehaviour.class,
        remap = false
)
public abstract class BlockEntityBehaviourMixin {
    @Inject(
            method = "get(Lnet/minecraft/class_2586;Lcom/zurrtum/create/foundation/blockEntity/behaviour/BehaviourType;)Lcom/zurrtum/create/api/behaviour/BlockEntityBehaviour;",
            at = @At("HEAD"),
            cancellable = true
    )
    private static <T extends BlockEntityBehaviour<?>> void createDragonsPlus$getFromFabricLookup(
            class_2586 blockEntity, BehaviourType<T> type, CallbackInfoReturnable<T> cir
    ) {
        // Null and SmartBlockEntity inputs fall through to Create's own handling, as does a block
        // entity without a world.
        if (blockEntity == null || blockEntity instanceof SmartBlockEntity) {
            return;
        }
        var world = blockEntity.method_10997();
        if (world == null) {
            return;
        }
        // The final argument is the lookup context, passed as null.
        var behaviourProvider = CDPCapabilities.BEHAVIOUR_PROVIDER.find(
                world,
                blockEntity.method_11016(),
                blockEntity.method_11010(),
                blockEntity,
                null
        );
        // Only a non-null behaviour cancels; in every other case the original method body still
        // runs.
        if (behaviourProvider != null) {
            var behaviour = behaviourProvider.getBehaviour(type);
            if (behaviour != null) {
                cir.setReturnValue(behaviour);
            }
        }
    }
}
