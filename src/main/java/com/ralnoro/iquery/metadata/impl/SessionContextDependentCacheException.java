package com.ralnoro.iquery.metadata.impl;

/**
 * Thrown when a value cannot be cached for a session.
 */
public class SessionContextDependentCacheException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The message says why; no cause is kept.
     */
    public SessionContextDependentCacheException(String message) {
        super(message);
    }
}
