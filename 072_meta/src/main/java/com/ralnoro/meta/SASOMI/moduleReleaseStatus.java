/*
 * Holds one compile-time string constant, public by default as an interface field.
 */
package com.ralnoro.meta.SASOMI;

public interface moduleReleaseStatus {
    static final java.lang.String value = "production";
}
