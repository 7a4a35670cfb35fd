package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;

/**
 * <p>
 * Interface which can be implemented by classes which need to know their version number
 * </p>
 *
 */
@SASScope
public interface VersionInterface {
    /**
     * <p>
     * Returns a version number
     * </p>
     *  
     */
    public String getVersion();
}
