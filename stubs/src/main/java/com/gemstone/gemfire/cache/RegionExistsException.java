/*
 * Stands in for com.gemstone.gemfire.cache.RegionExistsException of the GemFire distributed cache
 * API, which no package registry serves. Thrown when a region is to be created under a name that a
 * region has already.
 */
package com.gemstone.gemfire.cache;

/**
 * Thrown when a region is to be created under a name that a region has already.
 */
public class RegionExistsException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RegionExistsException(String message) {
        super(message);
    }
}
