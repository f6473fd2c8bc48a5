// Stand-in: abstract block and its settings.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    protected class_4970(class_2251 settings) { field_23155 = settings; }
    protected abstract MapCodec<? extends class_2248> method_53969();
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {}
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 orientation, boolean notify) {}

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler, boolean inside) {}
    protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5814;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return new class_265(java.util.List.of(new class_238(0, 0, 0, 1, 1, 1))); }
    /**
     * The navigation type is ignored and only the opaque flag decides, while Minecraft's default
     * answers per type.
     */
    protected boolean method_9516(class_2680 state, class_10 type) { return !field_23155.opaque; }

    public static class class_2251 {
        boolean opaque = true, replaceable;

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Copies only the two flags kept here, while Minecraft's copy carries over every setting
         * of the source block.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 s = new class_2251();
            s.opaque = block.field_23155.opaque;
            s.replaceable = block.field_23155.replaceable;
            return s;
        }

        /**
         * This and the luminance and registry key setters drop their argument, while Minecraft's
         * settings keep each value.
         */
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> f) { return this; }
        public class_2251 method_22488() { opaque = false; return this; }
        public class_2251 method_51371() { replaceable = true; return this; }
        public class_2251 method_63500(class_5321<class_2248> key) { return this; }
    }
}
