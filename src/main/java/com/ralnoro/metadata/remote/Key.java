package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Key metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.KeyImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Key extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_DISPLAYCOLUMNS_NAME = "DisplayColumns";
	public static final String ASSOCIATION_KEYEDCOLUMNS_NAME = "KeyedColumns";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Both Key associations are list-only; neither DisplayColumns nor KeyedColumns has a
	 * single-object accessor.
	 */
	public AssociationList getDisplayColumns() throws RemoteException, MdException;
	public AssociationList getKeyedColumns() throws RemoteException, MdException;
	public AssociationList getDisplayColumns(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getKeyedColumns(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * The setters spell AssociationList with its full package; it is the same type as the
	 * unqualified one the getters use.
	 */
	public void setDisplayColumns(com.ralnoro.metadata.remote.AssociationList list) throws RemoteException;
	public void setDisplayColumns(com.ralnoro.metadata.remote.AssociationList list, int state) throws RemoteException;
	public void setKeyedColumns(com.ralnoro.metadata.remote.AssociationList list) throws RemoteException;
	public void setKeyedColumns(com.ralnoro.metadata.remote.AssociationList list, int state) throws RemoteException;
}
