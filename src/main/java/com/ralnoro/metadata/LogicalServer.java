package com.ralnoro.metadata;

/**
 * A logical server: the server component that groups the physical servers
 * a client may connect to. Adds nothing beyond ServerComponent except
 * redeclaring the initialize methods.
 */
@Deprecated
public interface LogicalServer extends ServerComponent {

	/**
	 * Declared without public, but interface methods are public anyway.
	 */
	void initializeRequiredObjects();

	void initializePredObjects();
}
