// Stand-in for the block entity behaviour and its lookup.
package com.zurrtum.create.api.behaviour;

import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;
import com.zurrtum.create.foundation.blockEntity.behaviour.BehaviourType;

import net.minecraft.*;

public abstract class BlockEntityBehaviour<T extends SmartBlockEntity> {
    public final T blockEntity;

    protected BlockEntityBehaviour(T blockEntity) { this.blockEntity = blockEntity; }

    public abstract BehaviourType<?> getType();

    public void tick() {}

    public class_1937 getLevel() { return blockEntity.method_10997(); }

    public static <T extends BlockEntityBehaviour<?>> T get(class_1922 world, class_2338 pos, BehaviourType<T> type) { return get(world.method_8321(pos), type); }

    public static <T extends BlockEntityBehaviour<?>> T get(class_2586 blockEntity, BehaviourType<T> type) {
        return blockEntity instanceof SmartBlockEntity smart ? smart.getBehaviour(type) : null;
    }
}
