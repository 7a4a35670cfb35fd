/*
 * Narrows ServerComponent with no members beyond the two initialization declarations.
 */
package com.ralnoro.metadata;

@Deprecated
public interface ServerContext extends ServerComponent {
	void initializeRequiredObjects();

	void initializePredObjects();
}
