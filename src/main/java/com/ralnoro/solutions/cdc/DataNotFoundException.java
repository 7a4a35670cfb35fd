package com.ralnoro.solutions.cdc;

import java.io.IOException;

/**
 * No row of a cached table has the key that was asked for.
 */
public class DataNotFoundException extends IOException {
    private static final long serialVersionUID = 1L;

    /**
     * As an IOException, it passes through the cache's methods that declare IOException.
     */
    public DataNotFoundException(String message) {
        super(message);
    }
}
