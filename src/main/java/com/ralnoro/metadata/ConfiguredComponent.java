package com.ralnoro.metadata;

/**
 * A DeployedComponent that carries configuration. Adds nothing beyond
 * DeployedComponent except redeclaring the initialize methods.
 */
@Deprecated
public interface ConfiguredComponent extends DeployedComponent {

	/**
	 * Same signatures as the inherited ones, so one implementation satisfies both types.
	 */
	void initializeRequiredObjects();

	void initializePredObjects();
}
