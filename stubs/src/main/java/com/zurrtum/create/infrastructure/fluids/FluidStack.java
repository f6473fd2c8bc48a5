// Stand-in: fluid stack: fluid, amount in droplets, components.
package com.zurrtum.create.infrastructure.fluids;

import net.minecraft.*;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(class_3612.field_15906, 0);
    private final class_3611 fluid;
    private final class_9326 components;
    private int amount;

    public FluidStack(class_3611 fluid, int amount) { this(fluid, amount, class_9326.field_49588); }

    public FluidStack(class_3611 fluid, int amount, class_9326 components) {
        this.fluid = fluid;
        this.amount = amount;
        this.components = components;
    }

    public boolean isEmpty() { return fluid == class_3612.field_15906 || amount <= 0; }

    public class_3611 getFluid() { return isEmpty() ? class_3612.field_15906 : fluid; }

    public int getAmount() { return isEmpty() ? 0 : amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public class_9326 getComponentChanges() { return components; }

    public boolean isOf(class_3611 fluid) { return getFluid() == fluid; }

    public FluidStack copy() { return new FluidStack(fluid, amount, components); }
}
