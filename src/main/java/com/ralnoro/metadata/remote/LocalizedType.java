package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a LocalizedType metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.LocalizedTypeImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface LocalizedType extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_RESOURCES_NAME = "Resources";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Resources is list-only; LocalizedResource offers a single-object LocalizedObject accessor of
	 * this type.
	 */
	public AssociationList getResources() throws RemoteException, MdException;
	public AssociationList getResources(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * The state overload sets the association state along with the list.
	 */
	public void setResources(AssociationList list) throws RemoteException;
	public void setResources(AssociationList list, int state) throws RemoteException;
}
