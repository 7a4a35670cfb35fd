/*
 * Extends Root with two initializer methods that may throw RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface SecondaryType extends Root {

	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;
}
