package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A DeployedComponent that carries configuration; it adds no attributes or associations of its own.
 */
public interface ConfiguredComponent extends DeployedComponent {

	/**
	 * Only these two methods are declared here; all else is inherited.
	 */
	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;
}
