package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;

/** ChangeManagementAdapter is a skeleton implementation of  the ChangeManagementProcessorInterface that does nothing.
 */
public class ChangeManagementAdapter extends AbstractProcessorAdapter implements ChangeManagementProcessorInterface {
	/** Automatically generated serial number for serializability.
	 */
	private static final long serialVersionUID = 5997289761725403882L;

	/** Creates a new ChangeManagementAdapter associated with the given PublicObjectInterface.
	 * @param managedObject the PublicObjectinterface associated with this object.
	 * @throws RemoteException if there is a communications error.
	 */
	public ChangeManagementAdapter(PublicObjectInterface managedObject) throws RemoteException {
		// All operations in this class are empty, so the wrapped object is kept only for the
		// inherited type and accessor methods.
		super(managedObject);
	}

	/** Does nothing.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @see ChangeManagementProcessorInterface#checkin()
	 */
	public void checkin() throws ServiceException, RemoteException {
		// Do nothing -- foundation stub
	}
	/** Does nothing.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @see ChangeManagementProcessorInterface#checkout()
	 */
	public void checkout() throws ServiceException, RemoteException {
		// Do nothing -- foundation stub

	}
	/** Does nothing.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @return null;
	 * @see ChangeManagementProcessorInterface#getPreviousVersionNames()
	 */
	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		// Callers get null here, not an empty List, so they must test for null before iterating
		// over the version names.
		return null;
		// Do nothing -- foundation stub
	}
	/** Does nothing.
	 * @param versionName the name of the version to retrieve.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @return null;
	 * @see ChangeManagementProcessorInterface#getVersion(String)
	 */
	public MetadataInterface getVersion(String versionName) throws ServiceException, RemoteException {
		// The name is ignored and null is returned for any versionName, including null or unknown
		// names, so callers cannot tell a missing version from this default.
		return null;
		// Do nothing -- foundation stub
	}
	/** Does nothing.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @see ChangeManagementProcessorInterface#uncheckout()
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		// Do nothing -- foundation stub

	}
	/** Does nothing.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @see ChangeManagementProcessorInterface#version()
	 */
	public void version() throws ServiceException, RemoteException {
		// do nothing -- foundation stub


	}

}
