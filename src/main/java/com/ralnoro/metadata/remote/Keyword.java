package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Keyword metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.KeywordImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Keyword extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_OBJECTS_NAME = "Objects";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Objects is the only association; it has list forms but no single-object accessor.
	 */
	public AssociationList getObjects() throws RemoteException, MdException;
	public AssociationList getObjects(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * The state overload sets the association state together with the list.
	 */
	public void setObjects(AssociationList list) throws RemoteException;
	public void setObjects(AssociationList list, int state) throws RemoteException;
}
