/*
 * Extends ConfiguredComponent and declares only the two initializer methods, both throwing
 * RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ServerComponent extends ConfiguredComponent {

	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;
}
