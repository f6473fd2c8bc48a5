// Stand-in for Fabric API's payload type registry; also the wire: a payload is encoded, then decoded for the client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.*;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public final class PayloadTypeRegistry<B extends class_2540> {
    private static final PayloadTypeRegistry<class_2540> CONFIGURATION_S2C = new PayloadTypeRegistry<>("configuration", class_2540::new);
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>("play", class_9129::new);
    public static final List<String> SENT = new ArrayList<>();
    public final Map<class_2960, Consumer<class_8710>> clientReceivers = new HashMap<>();
    private final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new HashMap<>();
    private final String phase;
    private final Supplier<B> buffers;

    private PayloadTypeRegistry(String phase, Supplier<B> buffers) {
        this.phase = phase;
        this.buffers = buffers;
    }

    public static PayloadTypeRegistry<class_2540> configurationS2C() { return CONFIGURATION_S2C; }
    public static PayloadTypeRegistry<class_9129> playS2C() { return PLAY_S2C; }
    public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<? super B, T> codec) { codecs.put(type.comp_2242(), codec); }

    boolean canSend(class_8710.class_9154<?> type) {
        boolean localClient = FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
        return codecs.containsKey(type.comp_2242()) && (!localClient || clientReceivers.containsKey(type.comp_2242()));
    }

    @SuppressWarnings("unchecked")
    void send(class_8710 payload) {
        class_2960 id = payload.method_56479().comp_2242();
        if (!canSend(payload.method_56479())) throw new IllegalStateException("The client cannot receive " + id + " during " + phase);
        var codec = (class_9139<? super B, class_8710>) codecs.get(id);
        B buffer = buffers.get();
        codec.encode(buffer, payload);
        int size = buffer.readableBytes();
        class_8710 received = codec.decode(buffer);
        clientReceivers.getOrDefault(id, p -> {}).accept(received);
        SENT.add(phase + " " + id + ", " + size + " bytes" + (clientReceivers.containsKey(id) ? ", handled by the client: " : ": ") + received);
    }
}
