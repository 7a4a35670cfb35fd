/*
 * Extends TransformationStep and declares only two initializers, both declared to throw
 * RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface SyncStep extends TransformationStep {

	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;
}
