package plus.dragons.createdragonsplus.api.registry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * An id paired with a lazy lookup of the registered value. get() returns whatever the supplier
 * gives, so it may be null before the value is registered.
 */
public class CDPRegistryEntry<T> implements Supplier<T> {
    private final class_2960 id;
    private final Supplier<T> value;

    public CDPRegistryEntry(class_2960 id, Supplier<T> value) {
        this.id = id;
        this.value = value;
    }

    public class_2960 getId() {
        return id;
    }

    @Override
    public T get() {
        return value.get();
    }
}
