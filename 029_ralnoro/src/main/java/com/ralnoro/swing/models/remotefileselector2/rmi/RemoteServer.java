package com.ralnoro.swing.models.remotefileselector2.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * A remote interface through which clients request remote file models over RMI.
 * @see java.rmi.Remote
 */
public interface RemoteServer extends Remote{
	
	/**	 
	 * Returns the remote model.
	 * @return - A <code>Map</code> object describing the model.
	 * @throws - RemoteException When a problem with communication exists
	 */
	public Map getModel() throws RemoteException;
}
