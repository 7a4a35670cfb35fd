/*
 * Adds only the two initialization declarations to Root for secondary types.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SecondaryType extends Root {

	void initializeRequiredObjects();

	void initializePredObjects();
}
