package com.ralnoro.launcher.client;

/**
 * Takes a value and acts on it, for this client's Java 6 callers.
 */
interface Consumer<T> {

    /**
     * Mirrors the JDK's Consumer so callers without java.util.function can pass one.
     */
    void accept(T t);
}
