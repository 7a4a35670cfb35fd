package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A Connection opened by a client; it declares only the initializers and adds no attributes or associations of its own.
 */
public interface OpenClientConnection extends Connection {

	/**
	 * Declares only the initializers and adds no accessors to Connection.
	 */
	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;
}
