package plus.dragons.createdragonsplus.common.behaviours;

import com.zurrtum.create.api.behaviour.BlockEntityBehaviour;
import com.zurrtum.create.foundation.blockEntity.behaviour.BehaviourType;

import org.jetbrains.annotations.Nullable;

/**
 * Lets a block entity that is not a SmartBlockEntity offer Create behaviours, found through
 * CDPCapabilities.BEHAVIOUR_PROVIDER.
 */
public interface BehaviourProvider {
    /**
     * Returns null when this provider has no behaviour of the given type.
     */
    <T extends BlockEntityBehaviour<?>> @Nullable T getBehaviour(BehaviourType<T> type);
}
