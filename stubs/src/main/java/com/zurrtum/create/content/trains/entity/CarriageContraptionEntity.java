// Stand-in: train carriage contraption entity.
package com.zurrtum.create.content.trains.entity;

import com.zurrtum.create.content.contraptions.behaviour.MovementContext;

import net.minecraft.class_2350;

public class CarriageContraptionEntity extends MovementContext.ContraptionEntity {
    public class_2350 initialOrientation = class_2350.field_11043;

    public class_2350 getInitialOrientation() { return initialOrientation; }
}
