package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;

/**
 * <p>
 * An interface to be implemented by classes "aware" of a threshold.
 * </p>
 *
 */
@SASScope
public interface ThresholdInterface {

    /**
     * <p>
     * Returns the value of the <i>threshold </i> managed by an object.
     * </p>
     */
    public int getThreshold();
}
