// Stand-in: flowable fluid reading its entry's fields.
package com.zurrtum.create.infrastructure.fluids;

import net.minecraft.*;

public abstract class FlowableFluid extends class_3609 {
    protected final FluidEntry entry;

    protected FlowableFluid(FluidEntry entry) { this.entry = entry; }

    @Override
    public class_3611 method_15751() { return entry.still; }

    @Override
    public class_3611 method_15750() { return entry.flowing; }

    @Override
    public class_1792 method_15774() { return entry.bucket == null ? class_1802.field_8162 : entry.bucket; }

    @Override
    protected class_2680 method_15790(class_3610 state) { return entry.block == null ? class_2246.field_10124.method_9564() : entry.block.method_9564().method_11657(class_2404.field_11278, method_15741(state)); }

    public static class Still extends FlowableFluid {
        public Still(FluidEntry entry) { super(entry); }
    }

    public static class Flowing extends FlowableFluid {
        public Flowing(FluidEntry entry) { super(entry); }
    }
}
