package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Server extensions for classes that control the transaction behavior of
 * their data.
 * 
 * @see ServerInterface
 */
public interface ChildServerInterface extends ServerInterface 
{
	/**
	 * Save the pending changes.
	 * 
	 * @throws ServiceException on system errors; rethrows any exceptions caught.
	 * @throws RemoteException on a remote communications error.
	 */
	public abstract void commit() throws ServiceException, RemoteException;
	/**
	 * Discard the pending changes.
	 * 
	 * @throws ServiceException on system errors; rethrows any exceptions caught.
	 * @throws RemoteException on a remote communications error.
	 */
	public abstract void rollback() throws ServiceException, RemoteException;  
}
