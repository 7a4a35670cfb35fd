/*
 * Declares a deprecated TestCat subtype that adds only the two initialization methods.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TestKitten extends TestCat
{
    void initializeRequiredObjects();
    void initializePredObjects();
}
