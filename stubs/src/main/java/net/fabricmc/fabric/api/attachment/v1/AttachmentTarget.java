// Stand-in for Fabric API's attachment target; values are kept in AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.*;

public interface AttachmentTarget {
    /**
     * Values sit in a map outside the target, unlike Fabric API, which keeps them on the target
     * itself.
     */
    default <A> A getAttached(AttachmentType<A> type) { return (A) AttachmentRegistry.VALUES.getOrDefault(this, Map.of()).get(type); }

    default <A> A setAttached(AttachmentType<A> type, A value) {
        return value == null ? removeAttached(type) : (A) AttachmentRegistry.VALUES.computeIfAbsent(this, k -> new HashMap<>()).put(type, value);
    }

    default <A> A removeAttached(AttachmentType<A> type) { return (A) AttachmentRegistry.VALUES.getOrDefault(this, new HashMap<>()).remove(type); }
}
