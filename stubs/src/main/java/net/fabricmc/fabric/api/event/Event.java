// Stand-in for Fabric API's event: the invoker calls the listeners in order.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.function.Function;

public record Event<T>(List<T> listeners, T[] empty, Function<T[], T> combine) {
    public T invoker() { return combine.apply(listeners.toArray(empty)); }
    public void register(T listener) { listeners.add(listener); }
}
