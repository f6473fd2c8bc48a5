// Stand-in: client half of a movement behaviour.
package com.zurrtum.create.client.api.behaviour.movement;

import com.zurrtum.create.client.foundation.virtualWorld.VirtualRenderWorld;
import com.zurrtum.create.content.contraptions.behaviour.MovementContext;

import net.minecraft.*;

import org.joml.Matrix4f;

public interface MovementRenderBehaviour {
    default void tick(MovementContext context) {}

    default MovementRenderState getRenderState(class_243 cameraPos, class_327 font, MovementContext context, VirtualRenderWorld renderWorld, Matrix4f worldMatrix) { return null; }
}
