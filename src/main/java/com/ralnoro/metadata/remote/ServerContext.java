/*
 * Extends ServerComponent with only the two initializers and adds no attributes or associations.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ServerContext extends ServerComponent {

	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;
}
