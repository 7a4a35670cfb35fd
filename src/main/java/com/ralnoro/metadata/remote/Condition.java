/*
 * Declares the remote contract for a condition: four attributes and one list-only association, all
 * reached through calls that may throw RemoteException. UniqueIdentifier and ConditionType are
 * Strings with state and maximum-length getters. InstanceVersion and IsActive are ints with value
 * and state getters and setters that take either an int or text. ConditionActionSets is read and
 * written only as an AssociationList, and its reads can also throw MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Condition metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ConditionImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Condition extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_UNIQUEIDENTIFIER_NAME = "UniqueIdentifier";
	/**
	 * Each constant is the server spelling in capitals between ATTRIBUTE_ or ASSOCIATION_ and
	 * _NAME, so "IsActive" becomes ATTRIBUTE_ISACTIVE_NAME.
	 */
	public static final String ATTRIBUTE_CONDITIONTYPE_NAME = "ConditionType";
	public static final String ATTRIBUTE_INSTANCEVERSION_NAME = "InstanceVersion";
	public static final String ATTRIBUTE_ISACTIVE_NAME = "IsActive";
	public static final String ASSOCIATION_CONDITIONACTIONSETS_NAME = "ConditionActionSets";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getUniqueIdentifier() throws RemoteException;
	public int getUniqueIdentifierState() throws RemoteException;
	public int getUniqueIdentifierMaxLength() throws RemoteException;
	public String getConditionType() throws RemoteException;
	public int getConditionTypeState() throws RemoteException;
	public int getConditionTypeMaxLength() throws RemoteException;
	/**
	 * InstanceVersion and IsActive are ints, so neither has a MaxLength getter; IsActive is an
	 * int, not a boolean.
	 */
	public int getInstanceVersion() throws RemoteException;
	public int getInstanceVersionState() throws RemoteException;
	public int getIsActive() throws RemoteException;
	public int getIsActiveState() throws RemoteException;
	public void setUniqueIdentifier(String inUniqueIdentifier) throws RemoteException;
	public void setUniqueIdentifier(String inUniqueIdentifier, int state) throws RemoteException;
	public void setUniqueIdentifierState(int state) throws RemoteException;
	public void setConditionType(String inConditionType) throws RemoteException;
	public void setConditionType(String inConditionType, int state) throws RemoteException;
	public void setConditionTypeState(int state) throws RemoteException;
	/**
	 * Int attributes take four setter forms, int or String value, each with or without a state,
	 * plus setXState for the state alone.
	 */
	public void setInstanceVersion(int inInstanceVersion) throws RemoteException;
	public void setInstanceVersion(int inInstanceVersion, int state) throws RemoteException;
	public void setInstanceVersion(String inInstanceVersion) throws RemoteException;
	public void setInstanceVersion(String inInstanceVersion, int state) throws RemoteException;
	public void setInstanceVersionState(int state) throws RemoteException;
	public void setIsActive(int inIsActive) throws RemoteException;
	public void setIsActive(int inIsActive, int state) throws RemoteException;
	public void setIsActive(String inIsActive) throws RemoteException;
	public void setIsActive(String inIsActive, int state) throws RemoteException;
	public void setIsActiveState(int state) throws RemoteException;
	/**
	 * No single-object accessor is declared for ConditionActionSets, so callers always handle an
	 * AssociationList; the boolean overload selects per call whether the list comes from the
	 * server.
	 */
	public AssociationList getConditionActionSets() throws RemoteException, MdException;
	public AssociationList getConditionActionSets(boolean fGoToServer) throws RemoteException, MdException;
	public void setConditionActionSets(AssociationList list) throws RemoteException;
	public void setConditionActionSets(AssociationList list, int state) throws RemoteException;
}
