// Stand-in for Create's behaviour type key.
package com.zurrtum.create.foundation.blockEntity.behaviour;

public final class BehaviourType<T> {
}
