package com.ralnoro.launcher.client;

import java.util.UUID;

/**
 * The client's own identifier of a process object, unique for each one made; the server knows the
 * process by its uuid instead.
 */
class ProcessId {

    private final String value;

    private ProcessId(final String value) {
        this.value = value;
    }

    static ProcessId create() {
        // Each call draws a new random UUID, so ids from separate calls differ, barring a random
        // collision.
        return new ProcessId(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two ids are equal only when their UUID strings match.
        return Objects.equals(value, ((ProcessId) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
