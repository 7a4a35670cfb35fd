/*
 * Declares a deprecated TestKitten subtype that adds only the two initialization methods.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TestGrandKitten extends TestKitten
{
    void initializeRequiredObjects();
    void initializePredObjects();
}
