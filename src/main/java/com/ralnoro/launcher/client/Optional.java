package com.ralnoro.launcher.client;

import java.util.NoSuchElementException;

/**
 * A value that may be absent, for this client's Java 6 callers: the same rules as the Java 8
 * class of the name, for the operations the client uses.
 */
final class Optional<T> {

    /**
     * Null stands for absent, and every operation treats a null value as empty.
     */
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    /**
     * @throws NullPointerException for a null value
     */
    static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Optional<T>(value);
    }

    /** @return an empty optional for null, else one holding the value */
    static <T> Optional<T> ofNullable(T value) {
        return new Optional<T>(value);
    }

    /**
     * @throws NoSuchElementException if no value is present
     */
    T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    void ifPresent(Consumer<? super T> consumer) {
        // The consumer is called only when a value is present.
        if (value != null) {
            consumer.accept(value);
        }
    }

    /** @return this if a value is present and matches, else an empty optional */
    Optional<T> filter(Predicate<? super T> predicate) {
        // An empty optional is returned as it is, without calling the predicate.
        if (value == null || predicate.test(value)) {
            return this;
        }
        return new Optional<T>(null);
    }

    /** @return the mapped value, empty if there is no value or the mapping gives null */
    <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        if (value == null) {
            return new Optional<U>(null);
        }
        return new Optional<U>(mapper.apply(value));
    }

    T orElse(T other) {
        // Passing null turns an empty optional back into a null, as ServerProperties does.
        return value != null ? value : other;
    }

    /**
     * @throws X the exception the supplier gives, if no value is present
     */
    <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        if (value == null) {
            // The supplier is called only when no value is present.
            throw exceptionSupplier.get();
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, not the class, so any two empty optionals are equal whatever their type
        // parameter.
        if (!(o instanceof Optional)) {
            return false;
        }
        return Objects.equals(value, ((Optional<?>) o).value);
    }

    @Override
    public int hashCode() {
        // Empty gives 0, so all empty optionals hash alike, as equals requires.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
