package plus.dragons.createdragonsplus;

import com.zurrtum.create.catnip.config.ConfigBase;
import com.zurrtum.create.content.kinetics.fan.AirCurrent;
import com.zurrtum.create.content.kinetics.fan.IAirCurrentSource;

import net.fabricmc.loader.impl.launch.HostStart;
import net.minecraft.*;

/**
 * Starts the host once, as ./start.sh client does, and hands each test a fresh level on its server.
 */
final class TestHost {
    private TestHost() {}

    static HostStart.State host() {
        return HostStart.start();
    }

    static class_3218 level() {
        return new class_3218(host().server());
    }

    /** What the run logs (slf4j-simple writes to System.err). */
    static String log(Runnable run) {
        var err = System.err;
        var out = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(out, true));
        try {
            run.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    static class_2960 id(String id) {
        return class_2960.method_12829(id);
    }

    static <T> T get(class_2378<T> registry, String id) {
        return registry.method_63535(id(id));
    }

    static class_2680 st(String id) {
        return get(class_7923.field_41175, id).method_9564();
    }

    /** A fan at the origin facing east, 8 blocks long, pushing (blowing east) or pulling; its air current built. */
    static AirCurrent fan(class_1937 l, boolean push) {
        var s = new IAirCurrentSource() {
            final AirCurrent c = new AirCurrent(this);
            public AirCurrent getAirCurrent() { return c; }
            public class_1937 getAirCurrentWorld() { return l; }
            public class_2338 getAirCurrentPos() { return new class_2338(0, 0, 0); }
            public class_2350 getAirflowOriginSide() { return class_2350.field_11034; }
            public class_2350 getAirFlowDirection() { return push ? class_2350.field_11034 : class_2350.field_11039; }
            public float getMaxDistance() { return 8; }
        };
        s.c.rebuild();
        return s.c;
    }

    /** Puts the catalyst two blocks out and e four blocks out in front of a pushing fan, which works once. */
    static <E extends class_1297> E run(class_2680 cat, E e) {
        var l = e.method_37908();
        l.method_8501(new class_2338(2, 0, 0), cat); e.method_5814(4.5, 0, .5); l.method_8649(e);
        fan(l, true).tickAffectedEntities(l);
        return e;
    }

    /** The same with 8 of the item `in`; gives "count path" of what the entity then holds. */
    static String run(class_2680 cat, String in) {
        var s = run(cat, new class_1542(level(), 0, 0, 0, new class_1799(get(class_7923.field_41178, in), 8))).method_6983();
        return s.method_7947() + " " + class_7923.field_41178.method_10221(s.method_7909()).method_12832();
    }

    /** run with the switch b off. */
    static String off(ConfigBase.ConfigBool b, class_2680 cat, String in) {
        b.set(false);
        try { return run(cat, in); } finally { b.set(true); }
    }
}
