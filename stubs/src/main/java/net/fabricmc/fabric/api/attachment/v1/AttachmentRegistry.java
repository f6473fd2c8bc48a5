// Stand-in for Fabric API's attachment registry; also holds the attached values.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.class_2960;

public class AttachmentRegistry {
    public static final Map<class_2960, AttachmentType<?>> TYPES = new LinkedHashMap<>();
    /**
     * Fabric API keeps these values on targets, not here.
     */
    static final Map<AttachmentTarget, Map<AttachmentType<?>, Object>> VALUES = new WeakHashMap<>();

    public static <A> AttachmentType<A> createPersistent(class_2960 id, Codec<A> codec) {
        var type = new AttachmentType<>(id, codec);
        TYPES.put(id, type);
        return type;
    }
}
