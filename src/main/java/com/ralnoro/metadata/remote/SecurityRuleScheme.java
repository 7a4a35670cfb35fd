package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a SecurityRuleScheme metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SecurityRuleSchemeImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface SecurityRuleScheme extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_TYPE_NAME = "Type";
	public static final String ASSOCIATION_SECRULES_NAME = "SecRules";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getType() throws RemoteException;
	public int getTypeState() throws RemoteException;
	public int getTypeMaxLength() throws RemoteException;
	public void setType(String inType) throws RemoteException;
	public void setType(String inType, int state) throws RemoteException;
	public void setTypeState(int state) throws RemoteException;
	public AssociationList getSecRules() throws RemoteException, MdException;
	public AssociationList getSecRules(boolean fGoToServer) throws RemoteException, MdException;
	public void setSecRules(AssociationList list) throws RemoteException;
	public void setSecRules(AssociationList list, int state) throws RemoteException;
}
