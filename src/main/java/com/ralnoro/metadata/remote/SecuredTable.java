package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A PhysicalTable held by a SecuredLibrary (its table package). It adds no attributes or associations of its own.
 */
public interface SecuredTable extends PhysicalTable {

	/**
	 * Adds nothing beyond PhysicalTable; each call still crosses the remote boundary.
	 */
	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;
}
