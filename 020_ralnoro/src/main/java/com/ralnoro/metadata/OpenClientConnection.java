/*
 * Marks a deprecated Connection subtype that adds only the two initialize methods.
 */
package com.ralnoro.metadata;

/**
* Extends Connection
* 
* @deprecated
*/
@Deprecated
public interface OpenClientConnection extends Connection {

	public void initializeRequiredObjects();

	public void initializePredObjects();

}
