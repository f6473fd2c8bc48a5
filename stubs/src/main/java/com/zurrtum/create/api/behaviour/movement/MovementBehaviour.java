// Stand-in for Create's behaviour of a block moved by a contraption.
package com.zurrtum.create.api.behaviour.movement;

import com.zurrtum.create.api.registry.SimpleRegistry;
import com.zurrtum.create.content.contraptions.behaviour.MovementContext;

import net.minecraft.class_1799;
import net.minecraft.class_2248;

public abstract class MovementBehaviour {
    public static final SimpleRegistry<class_2248, MovementBehaviour> REGISTRY = new SimpleRegistry<>();
    public Object attachRender;

    public class_1799 canBeDisabledVia(MovementContext context) { return null; }

    public void tick(MovementContext context) {}

    public void invalidate(MovementContext context) {}
}
