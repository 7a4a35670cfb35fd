package com.ralnoro.launcher.client;

/**
 * Gives a value each time it is asked, for this client's Java 6 callers.
 */
interface Supplier<T> {

    /**
     * Called only when a value is needed, for example by Optional.orElseThrow when no value is
     * present.
     */
    T get();
}
