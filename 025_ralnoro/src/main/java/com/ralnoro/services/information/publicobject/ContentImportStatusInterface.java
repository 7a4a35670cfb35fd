package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** Interface for tracking the content import status of a PublicObjectInterface.
 */
public interface ContentImportStatusInterface extends Remote {

	/** Sets whether valid content exists for the PublicObjectInterface to which this is attached.
	 * @param contentAvailable boolean indicating whether valid content exists for the PublicObjectInterface to which this is attached.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void setContentAvailable(boolean  contentAvailable) throws ServiceException, RemoteException;
	/** Returns whether valid content exists for the PublicObjectInterface to which this is attached
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 *  @return whether valid content exists for the PublicObjectInterface to which this is attached
	*/
	public boolean isContentAvailable() throws ServiceException, RemoteException;
}
