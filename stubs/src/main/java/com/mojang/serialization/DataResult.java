// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public record DataResult<R>(R value, Supplier<String> message) {
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * An error carries no partial value here, so resultOrPartial on an error is always empty,
     * unlike DataFixerUpper, whose errors can keep one.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public boolean isError() { return message != null; }
    public Optional<R> result() { return Optional.ofNullable(value); }
    public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return isError() ? (DataResult<T>) this : success(f.apply(value)); }
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> f) { return isError() ? (DataResult<T>) this : f.apply(value); }
    public DataResult<R> mapError(UnaryOperator<String> f) { return isError() ? error(() -> f.apply(message.get())) : this; }
    public R getOrThrow() { return getOrThrow(IllegalStateException::new); }

    public <E extends Throwable> R getOrThrow(Function<String, E> exception) throws E {
        if (isError()) throw exception.apply(message.get());
        return value;
    }

    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (isError()) onError.accept(message.get());
        return result();
    }
}
