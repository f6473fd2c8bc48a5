// Stand-in for the behaviour of a block moved by a contraption.
package com.zurrtum.create.api.behaviour.movement;

import com.zurrtum.create.content.contraptions.behaviour.MovementContext;

import net.minecraft.class_1799;

public abstract class MovementBehaviour {
    public Object attachRender;

    public class_1799 canBeDisabledVia(MovementContext context) { return null; }

    public void tick(MovementContext context) {}

    public void invalidate(MovementContext context) {}
}
