package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a SecurityTypeContainmentRule metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SecurityTypeContainmentRuleImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface SecurityTypeContainmentRule extends SecurityRule {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_TYPENAME_NAME = "TypeName";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getTypeName() throws RemoteException;
	public int getTypeNameState() throws RemoteException;
	public int getTypeNameMaxLength() throws RemoteException;
	public void setTypeName(String inTypeName) throws RemoteException;
	public void setTypeName(String inTypeName, int state) throws RemoteException;
	public void setTypeNameState(int state) throws RemoteException;
}
