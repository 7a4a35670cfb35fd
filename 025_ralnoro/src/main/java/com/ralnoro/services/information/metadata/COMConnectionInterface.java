package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Interface for connections of type COM.
 */
public interface COMConnectionInterface extends ConnectionInterface {
	
	/**
	 * Returns the host name of the connect target.
	 * 
	 * @return host the host from the connect target configuration.
	 * @throws ServiceException if the metadata cannot be retrieved.
	 * @throws RemoteException on RMI error.
	 */
	public String getHostName() 
	throws ServiceException, RemoteException;
}
