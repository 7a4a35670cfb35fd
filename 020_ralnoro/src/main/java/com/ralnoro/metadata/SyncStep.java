/*
 * Adds no members to TransformationStep beyond the two initialization declarations.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SyncStep extends TransformationStep {
	void initializeRequiredObjects();

	void initializePredObjects();
}
