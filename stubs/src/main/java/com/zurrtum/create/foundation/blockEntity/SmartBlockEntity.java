// Stand-in: block entity holding behaviours, built on first use.
package com.zurrtum.create.foundation.blockEntity;

import com.zurrtum.create.api.behaviour.BlockEntityBehaviour;
import com.zurrtum.create.foundation.blockEntity.behaviour.BehaviourType;

import java.util.*;

import net.minecraft.*;

public abstract class SmartBlockEntity extends class_2586 {
    private List<BlockEntityBehaviour<?>> behaviours;

    public SmartBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    /**
     * Empty here, so a subclass that adds nothing has no behaviours; the real method is abstract.
     */
    public void addBehaviours(List<BlockEntityBehaviour<?>> behaviours) {}

    private List<BlockEntityBehaviour<?>> behaviours() {
        if (behaviours == null)
            addBehaviours(behaviours = new ArrayList<>());
        return behaviours;
    }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntityBehaviour<?>> T getBehaviour(BehaviourType<T> type) {
        return (T) behaviours().stream().filter(b -> b.getType() == type).findFirst().orElse(null);
    }

    public void tick() { behaviours().forEach(BlockEntityBehaviour::tick); }
}
