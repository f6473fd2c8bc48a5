// Stand-in: level; records events, sounds and particles.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 implements class_4538, class_10225 {
    public final class_5819 field_9229 = class_5819.method_43047();
    private final boolean client;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_12206.Access environment = new class_12206.Access();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public long time;

    public class_1937(boolean client) { this.client = client; }
    public boolean method_8608() { return client; }
    public class_5819 method_8409() { return field_9229; }
    public long method_75260() { return time; }
    public class_12206.Access method_75728() { return environment; }
    /**
     * This is always null, whereas a server level hands back its recipe manager.
     */
    public class_1863 method_8433() { return null; }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state == null ? class_2246.field_10124.method_9564() : state;
    }

    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * Positions outside the build height are stored like any other, while the game rejects them
     * and returns false.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state)
            return false;
        if (state.method_26215())
            states.remove(pos);
        else
            states.put(pos, state);
        class_2248 block = state.method_26204();
        if (old.method_26204() != block) {
            blockEntities.remove(pos);
            if (block instanceof class_2343 provider && provider.method_10123(pos, state) instanceof class_2586 created) {
                created.method_31662(this);
                blockEntities.put(pos, created);
            }
            block.method_9615(state, this, pos, old, false);
            if (method_8320(pos) != state)
                return true;
        } else if (blockEntities.get(pos) instanceof class_2586 be) {
            be.method_31664(state);
        }
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(direction);
            if ((flags & 1) != 0)
                method_8320(neighbor).method_26204().method_9612(method_8320(neighbor), this, neighbor, block, null, false);
            class_2680 n = method_8320(neighbor);
            if ((flags & 16) == 0 && n != (n = n.method_26204().method_9559(n, this, this, neighbor, direction.method_10153(), pos, method_8320(pos), field_9229)))
                method_8652(neighbor, n, 2 | 16);
        }
        return true;
    }

    /**
     * Both scheduling methods do nothing, so no block or fluid tick is ever queued and delayed
     * updates the game would run never happen.
     */
    public void method_64310(class_2338 pos, class_2248 block, int delay) {}
    public void method_64312(class_2338 pos, class_3611 fluid, int delay) {}
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(pos, sound, category, volume, pitch));
    }

    public void method_20290(int event, class_2338 pos, int data) { levelEvents.add(new LevelEvent(event, pos, data)); }

    public void method_8406(class_2394 effect, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(effect, x, y, z, dx, dy, dz));
    }

    public record LevelEvent(int event, class_2338 pos, int data) {}
    public record Sound(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
    public record Particle(class_2394 effect, double x, double y, double z, double dx, double dy, double dz) {}
}
