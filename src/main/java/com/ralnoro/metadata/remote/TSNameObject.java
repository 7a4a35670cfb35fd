package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a TSNameObject metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TSNameObjectImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface TSNameObject extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_NAMEOBJECTNAME_NAME = "NameObjectName";
	public static final String ASSOCIATION_TSCONTAININGNAMESPACE_NAME = "TSContainingNamespace";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getNameObjectName() throws RemoteException;
	public int getNameObjectNameState() throws RemoteException;
	public int getNameObjectNameMaxLength() throws RemoteException;
	public void setNameObjectName(String inNameObjectName) throws RemoteException;
	public void setNameObjectName(String inNameObjectName, int state) throws RemoteException;
	public void setNameObjectNameState(int inState) throws RemoteException;
	public AssociationList getTSContainingNamespaces() throws RemoteException, MdException;
	public com.ralnoro.metadata.remote.TSNamespace getTSContainingNamespace() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getTSContainingNamespaces(boolean fGoToServer) throws RemoteException, MdException;
	public void setTSContainingNamespaces(AssociationList list) throws RemoteException;
	public void setTSContainingNamespaces(AssociationList list, int inState) throws RemoteException;
	public void setTSContainingNamespace(com.ralnoro.metadata.remote.TSNamespace inObject) throws RemoteException;
}
