// Stand-in for Fabric API's payload type registry; also the wire to the client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.*;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class PayloadTypeRegistry<B extends class_2540> {
    private static final PayloadTypeRegistry<class_2540> CONFIGURATION_S2C = new PayloadTypeRegistry<>("configuration", class_2540::new);
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>("play", class_9129::new);
    public static final List<String> SENT = new ArrayList<>();
    public final Map<class_2960, Consumer<class_8710>> clientReceivers = new HashMap<>();
    private final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new HashMap<>();
    private final String phase;
    private final Supplier<B> buffers;

    private PayloadTypeRegistry(String phase, Supplier<B> buffers) { this.phase = phase; this.buffers = buffers; }
    public static PayloadTypeRegistry<class_2540> configurationS2C() { return CONFIGURATION_S2C; }
    public static PayloadTypeRegistry<class_9129> playS2C() { return PLAY_S2C; }
    /**
     * Registering an id twice replaces the codec here; Fabric API throws instead.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<? super B, T> codec) { codecs.put(type.comp_2242(), codec); }

    boolean canSend(class_8710.class_9154<?> type) {
        boolean server = FabricLoader.getInstance().getEnvironmentType() == EnvType.SERVER;
        return codecs.containsKey(type.comp_2242()) && (server || clientReceivers.containsKey(type.comp_2242()));
    }

    /**
     * No connection: the payload is encoded, decoded back and handed to any client receiver, then
     * logged in SENT.
     */
    void send(class_8710 payload) {
        var id = payload.method_56479().comp_2242();
        var codec = (class_9139<? super B, class_8710>) codecs.get(id);
        var buffer = buffers.get();
        codec.encode(buffer, payload);
        int size = buffer.readableBytes();
        var received = codec.decode(buffer);
        clientReceivers.getOrDefault(id, p -> {}).accept(received);
        SENT.add(phase + " " + id + ", " + size + " bytes" + (clientReceivers.containsKey(id) ? ", handled by the client: " : ": ") + received);
    }
}
