package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a SharedDimension metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SharedDimensionImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface SharedDimension extends Dimension {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_ASSOCIATEDDIRECTORY_NAME = "AssociatedDirectory";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getAssociatedDirectorys() throws RemoteException, MdException;
	public Directory getAssociatedDirectory() throws RemoteException, MdException;
	public AssociationList getAssociatedDirectorys(boolean fGoToServer) throws RemoteException, MdException;
	public void setAssociatedDirectorys(AssociationList list) throws RemoteException;
	public void setAssociatedDirectorys(AssociationList list, int state) throws RemoteException;
	public void setAssociatedDirectory(Directory inObject) throws RemoteException;
}
