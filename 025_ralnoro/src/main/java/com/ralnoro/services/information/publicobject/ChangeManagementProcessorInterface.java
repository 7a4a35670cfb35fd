package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;

/** ChangeManagementProcessorInterface is the interface for processing Public Object file operations.
 */
public interface ChangeManagementProcessorInterface extends ProcessorInterface {
	/** The fully qualified name of this interface.*/
	public static final String NAME = "com.ralnoro.services.information.publicobject.ChangeManagementProcessorInterface";

	/** Creates an archived version of the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void version() throws ServiceException, RemoteException;

	/** Marks the associated PublicObject as 'checked out.'
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void checkout() throws ServiceException, RemoteException;

	/** Removes the "checked out" state of the associated PublicObjectInterface, and increments the version of the
	 * associated object.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void checkin() throws ServiceException, RemoteException;

	/** Removes the "checked out" state of the associated PublicObjectInterface.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void uncheckout() throws ServiceException, RemoteException;

	/** @return a list of all of the previous versions of the associated PublicObjectInterface that have been managed.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public List getPreviousVersionNames() throws ServiceException, RemoteException;

	/** Returns a MetadataInterface representing the version of this object with the specified name.
	 * @param versionName the name of the version to retrieve.
	 * @return a MetadataInterface representing the version of this object with the specified name.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public MetadataInterface getVersion( String versionName ) throws ServiceException, RemoteException;
}
