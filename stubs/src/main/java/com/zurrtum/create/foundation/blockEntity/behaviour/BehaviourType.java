// Stand-in: behaviour type key.
package com.zurrtum.create.foundation.blockEntity.behaviour;

public final class BehaviourType<T> {
}
