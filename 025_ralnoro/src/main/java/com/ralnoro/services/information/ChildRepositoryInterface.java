package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Child Repository extensions.
 */
public interface ChildRepositoryInterface extends RepositoryInterface {
	/**
	 * Save the changes made to the repository via this interface.
	 * 
	 * @throws ServiceException
	 *             indicating that the commit failed or some other error
	 *             occurred.
	 * @throws RemoteException
	 *             on a remote communications error.
	 */
	public abstract void commit( ) throws ServiceException, RemoteException;

	/**
	 * Discard changes made to the repository via this interface.
	 *
	 * @throws ServiceException
	 *             on system errors; rethrows any exceptions caught.
	 * @throws RemoteException
	 *             on a remote communications error.
	 */
	public abstract void rollback( ) throws ServiceException, RemoteException;

	/**
	 * Close the Information Service instance. 
	 * 
	 * <p>
	 * 
	 * Method <code>close()</code> does not cause implicit commits or
	 * rollbacks to be performed.
	 * 
	 * @throws RemoteException if anything goes wrong.
	 */
	public abstract void close() throws java.rmi.RemoteException;
}
