// Stand-in for Fabric API's fluid variant.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.minecraft.*;

public record FluidVariant(class_3611 getFluid, class_9326 getComponents) {
    public static FluidVariant blank() { return of(class_3612.field_15906, class_9326.field_49588); }
    /**
     * Accepts flowing fluids; Fabric API throws.
     */
    public static FluidVariant of(class_3611 fluid, class_9326 components) { return new FluidVariant(fluid, components); }
}
