// Stand-in: flowable fluid bound late through Properties.
package com.zurrtum.create.infrastructure.fluids;

import java.util.function.Supplier;

import net.minecraft.*;

public abstract class FlowableFluid extends class_3609 {
    protected final Properties properties;

    protected FlowableFluid(Properties properties) { this.properties = properties; }

    @Override
    public class_3611 method_15751() { return properties.source.get(); }

    @Override
    public class_3611 method_15750() { return properties.flowing.get(); }

    @Override
    public class_1792 method_15774() { return properties.bucket == null ? class_1802.field_8162 : properties.bucket.get(); }

    @Override
    protected class_2680 method_15790(class_3610 state) { return properties.block == null ? class_2246.field_10124.method_9564() : properties.block.get().method_9564().method_11657(class_2404.field_11278, method_15741(state)); }

    public static class Properties {
        private final Supplier<? extends FlowableFluid> source, flowing;
        private Supplier<? extends class_1792> bucket;
        private Supplier<? extends FluidBlock> block;

        public Properties(Supplier<? extends FlowableFluid> source, Supplier<? extends FlowableFluid> flowing) {
            this.source = source;
            this.flowing = flowing;
        }

        public Properties bucket(Supplier<? extends class_1792> bucket) {
            this.bucket = bucket;
            return this;
        }

        public Properties block(Supplier<? extends FluidBlock> block) {
            this.block = block;
            return this;
        }
    }

    public static class Still extends FlowableFluid {
        public Still(Properties properties) { super(properties); }
    }

    public static class Flowing extends FlowableFluid {
        public Flowing(Properties properties) { super(properties); }
    }
}
