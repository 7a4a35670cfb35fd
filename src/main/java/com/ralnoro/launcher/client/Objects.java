package com.ralnoro.launcher.client;

import java.util.Arrays;

/**
 * Null-safe equality and hashing, the Java 7 helpers of the name, for this client's Java 6
 * callers.
 */
final class Objects {

    private Objects() {
    }

    /** @return whether both are null or the first equals the second */
    static boolean equals(Object a, Object b) {
        // The reference check also covers two nulls. A null first value with a non-null second
        // gives false.
        return (a == b) || (a != null && a.equals(b));
    }

    /** @return the hash of the values as a list of them would have it */
    static int hash(Object... values) {
        // For one value v this is 31 + v.hashCode(), and 31 for a null one.
        return Arrays.hashCode(values);
    }
}
