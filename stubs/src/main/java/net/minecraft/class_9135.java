// Stand-in: basic stream codecs.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import java.util.*;

public interface class_9135 {
    class_9139<class_2540, Integer> field_48550 = class_9139.method_56437(class_2540::method_10804, class_2540::method_10816);
    class_9139<class_2540, String> field_48554 = class_9139.method_56437(class_2540::method_10814, class_2540::method_19772);

    static <B extends class_2540, V> class_9139.class_9140<B, V, List<V>> method_56363() {
        return codec -> class_9139.method_56437((buffer, list) -> {
            buffer.method_10804(list.size());
            list.forEach(value -> codec.encode(buffer, value));
        }, buffer -> {
            List<V> list = new ArrayList<>();
            for (int i = buffer.method_10816(); i > 0; i--)
                list.add(codec.decode(buffer));
            return list;
        });
    }

    /**
     * Values travel as JSON text inside a string here, while Minecraft's codec-based packet codec
     * writes them as NBT.
     */
    static <B extends class_2540, T> class_9139<B, T> method_56368(Codec<T> codec) {
        return class_9139.method_56437((buffer, value) -> buffer.method_10814(codec.write(value).getOrThrow().toString()),
                buffer -> codec.read(JsonParser.parseString(buffer.method_19772())).getOrThrow());
    }
}
