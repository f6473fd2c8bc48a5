// Stand-in: identifier.
package net.minecraft;

import com.mojang.serialization.*;
import java.util.function.UnaryOperator;

public final class class_2960 implements Comparable<class_2960> {
    public static final Codec<class_2960> field_25139 = Codec.STRING.comapFlatMap(s -> {
        class_2960 id = method_12829(s);
        return id == null ? DataResult.error(() -> "Not a valid identifier: " + s) : DataResult.success(id);
    }, class_2960::toString);
    public static final class_9139<class_2540, class_2960> field_48267 = class_9135.field_48554.method_56432(class_2960::method_60654, class_2960::toString);
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+"))
            throw new IllegalArgumentException("Not a valid identifier: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }

    public static class_2960 method_60654(String id) {
        int i = id.indexOf(':');
        return i < 0 ? method_60656(id) : new class_2960(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }

    public static class_2960 method_12829(String id) {
        try { return method_60654(id); } catch (IllegalArgumentException e) { return null; }
    }

    public String method_12836() { return namespace; }
    public String method_12832() { return path; }
    public class_2960 method_45134(UnaryOperator<String> f) { return new class_2960(namespace, f.apply(path)); }
    public class_2960 method_45138(String prefix) { return new class_2960(namespace, prefix + path); }
    public class_2960 method_48331(String suffix) { return new class_2960(namespace, path + suffix); }
    public boolean equals(Object o) { return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path); }
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    public String toString() { return namespace + ":" + path; }
    /**
     * Orders by namespace, then path, whereas Minecraft's identifiers order by path first and use
     * the namespace only on a tie.
     */
    public int compareTo(class_2960 o) { return namespace.equals(o.namespace) ? path.compareTo(o.path) : namespace.compareTo(o.namespace); }
}
