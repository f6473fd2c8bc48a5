// Stand-in: render state of a moving block.
package com.zurrtum.create.client.api.behaviour.movement;

import net.minecraft.*;

public abstract class MovementRenderState {
    public final class_2338 localPos;

    public MovementRenderState(class_2338 localPos) { this.localPos = localPos; }

    public abstract void render(class_4587 matrices, class_11659 queue);
}
