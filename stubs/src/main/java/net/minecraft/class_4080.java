// Stand-in: prepare-then-apply reload listener.
package net.minecraft;

public abstract class class_4080<T> implements class_3302 {
    protected abstract T method_18789(class_3300 manager, class_3695 profiler);
    protected abstract void method_18788(T prepared, class_3300 manager, class_3695 profiler);

    /**
     * Prepare and apply run back to back on the calling thread here; Minecraft runs them
     * asynchronously on its executors.
     */
    public final void reload(class_3300 manager) {
        class_3695 profiler = new class_3695() {};
        method_18788(method_18789(manager, profiler), manager, profiler);
    }
}
