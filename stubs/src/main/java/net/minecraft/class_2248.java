// Stand-in: block.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 field_10646;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        var builder = new class_2689.class_2690<class_2248, class_2680>(this);
        method_9515(builder);
        field_10647 = builder.method_11668();
        field_10646 = field_10647.method_11664();
    }

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        // Writes and reads no fields; Minecraft's codec carries the block settings.
        return MapCodec.unit(() -> factory.apply(class_4970.class_2251.method_9637()));
    }

    protected MapCodec<? extends class_2248> method_53969() { return method_54094(class_2248::new); }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    public final class_2680 method_9564() { return field_10646; }
    protected final void method_9590(class_2680 state) { field_10646 = state; }
    public class_2680 method_9605(class_1750 context) { return method_9564(); }
    public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }
}
