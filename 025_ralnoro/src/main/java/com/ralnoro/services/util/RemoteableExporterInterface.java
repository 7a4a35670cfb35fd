package com.ralnoro.services.util;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * All implementors are responsible for implementing the appropriate code for
 * exporting/unexporting of objects. The initialization methods are used to
 * supply the information needed to export the object.
 */
public interface RemoteableExporterInterface {

	/**
	 * Set the Remote object.
	 * 
	 * @param remoteObject
	 *            The Remote object.
	 * @throws IllegalArgumentException
	 *             A null Remote was provided.
	 */
	public void setRemoteObject(Remote remoteObject);

	/**
	 * Export the object.
	 * 
	 * @return The Remote stub.
	 * @throws RemoteException
	 *             The export failed.
	 */
	public Remote export() throws RemoteException;

	/**
	 * Unexport the object from the previous export.
	 * 
	 * @throws NoSuchObjectException
	 *             No Remote object exported yet.
	 */
	public void unexport() throws NoSuchObjectException;
}
