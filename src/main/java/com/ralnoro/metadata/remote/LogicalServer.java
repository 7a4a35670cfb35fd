package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A logical server grouping server components; it adds no members beyond ServerComponent besides the initialize methods.
 */
public interface LogicalServer extends ServerComponent {

	/**
	 * These are the only members this interface declares; everything else comes from
	 * ServerComponent.
	 */
	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;
}
