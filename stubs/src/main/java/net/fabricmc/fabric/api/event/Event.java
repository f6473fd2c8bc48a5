// Stand-in for Fabric API's event: listeners in order, called through the invoker.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T[] empty;
    private final Function<T[], T> combine;
    private T invoker;

    @SuppressWarnings("unchecked")
    Event(Class<? super T> type, Function<T[], T> combine) {
        this.empty = (T[]) java.lang.reflect.Array.newInstance(type, 0);
        this.combine = combine;
        invoker = combine.apply(empty);
    }

    public T invoker() { return invoker; }

    public void register(T listener) {
        listeners.add(listener);
        invoker = combine.apply(listeners.toArray(empty));
    }
}
