/*
 * Adds only the two initialization declarations to ConfiguredComponent for server components.
 */
package com.ralnoro.metadata;

@Deprecated
public interface ServerComponent extends ConfiguredComponent {

	void initializeRequiredObjects();

	void initializePredObjects();
}
