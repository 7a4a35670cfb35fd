/*
 * A deprecated Directory subtype that adds only the two initialization methods.
 */
package com.ralnoro.metadata;

@Deprecated
public interface AnalyticContext
        extends Directory {

    void initializeRequiredObjects();

    void initializePredObjects();
}
