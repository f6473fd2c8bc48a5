// Stand-in: fluid ingredient: fluid, components, amount.
package com.zurrtum.create.foundation.fluid;

import com.zurrtum.create.infrastructure.fluids.FluidStack;

import java.util.function.Predicate;

import net.minecraft.*;

public record FluidStackIngredient(class_3611 fluid, class_9326 components, int amount) implements Predicate<FluidStack> {
    @Override
    public boolean test(FluidStack stack) { return stack.getFluid() == fluid && (components.equals(class_9326.field_49588) || components.equals(stack.getComponentChanges())); }
}
