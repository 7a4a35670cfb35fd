package com.ralnoro.svcs.exceptions;

/**
 * Used to define what Throwable objects will be included in a serialization.
 */
public interface ThrowableFilter {

    /**
     * Returns true if and only if the Throwable should be replaced upon serialization.
     */
    public boolean accept(Throwable t);
}
