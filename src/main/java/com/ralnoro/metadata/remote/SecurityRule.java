package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a SecurityRule metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SecurityRuleImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface SecurityRule extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_RULE_NAME = "Rule";
	public static final String ATTRIBUTE_TYPE_NAME = "Type";
	public static final String ASSOCIATION_SECRULESCHEME_NAME = "SecRuleScheme";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getRule() throws RemoteException;
	public int getRuleState() throws RemoteException;
	public int getRuleMaxLength() throws RemoteException;
	public String getType() throws RemoteException;
	public int getTypeState() throws RemoteException;
	public int getTypeMaxLength() throws RemoteException;
	public void setRule(String inRule) throws RemoteException;
	public void setRule(String inRule, int state) throws RemoteException;
	public void setRuleState(int state) throws RemoteException;
	public void setType(String inType) throws RemoteException;
	public void setType(String inType, int state) throws RemoteException;
	public void setTypeState(int state) throws RemoteException;
	public AssociationList getSecRuleSchemes() throws RemoteException, MdException;
	public SecurityRuleScheme getSecRuleScheme() throws RemoteException, MdException;
	public AssociationList getSecRuleSchemes(boolean fGoToServer) throws RemoteException, MdException;
	public void setSecRuleSchemes(AssociationList list) throws RemoteException;
	public void setSecRuleSchemes(AssociationList list, int state) throws RemoteException;
	public void setSecRuleScheme(SecurityRuleScheme inObject) throws RemoteException;
}
