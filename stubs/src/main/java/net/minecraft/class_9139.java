// Stand-in: stream codec.
package net.minecraft;

import java.util.function.*;

public interface class_9139<B, V> {
    V decode(B buffer);
    void encode(B buffer, V value);

    static <B, V> class_9139<B, V> method_56437(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            public V decode(B buffer) { return decoder.apply(buffer); }
            public void encode(B buffer, V value) { encoder.accept(buffer, value); }
        };
    }

    /**
     * Encoding ignores the value here, while Minecraft's unit codec throws when asked to encode
     * anything but the expected value.
     */
    static <B, V> class_9139<B, V> method_56431(V value) { return method_56437((buffer, v) -> {}, buffer -> value); }

    default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
        return method_56437((buffer, value) -> encode(buffer, from.apply(value)), buffer -> to.apply(decode(buffer)));
    }

    default <O> class_9139<B, O> method_56433(class_9140<B, V, O> operation) { return operation.method_56440(this); }

    interface class_9140<B, S, T> { class_9139<B, T> method_56440(class_9139<B, S> codec); }
}
