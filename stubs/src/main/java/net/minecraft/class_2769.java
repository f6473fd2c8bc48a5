// Stand-in: block state property.
package net.minecraft;

import java.util.List;

/**
 * Holds no name and equals only itself, unlike Minecraft, where properties compare by name and
 * value type.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final List<T> values;

    protected class_2769(List<T> values) { this.values = values; }
    public List<T> method_11898() { return values; }
}
