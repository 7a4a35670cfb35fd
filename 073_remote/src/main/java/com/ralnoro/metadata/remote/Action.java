package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Interface for an action. It has the string attributes UniqueIdentifier and ActionType, the int
 * attribute InstanceVersion, and the ConditionActionSets association. Each attribute has a value
 * and a separate state, each settable on its own.
 */
public interface Action extends PrimaryType {
	/**
	 * Attribute name string for UniqueIdentifier. It is a plain string attribute with a MaxLength
	 * getter. Nothing in this interface enforces that the value is unique.
	 */
	public final static String ATTRIBUTE_UNIQUEIDENTIFIER_NAME = "UniqueIdentifier";

	/**
	 * Attribute name string for ActionType. It is a string attribute with its own MaxLength.
	 */
	public final static String ATTRIBUTE_ACTIONTYPE_NAME = "ActionType";

	/**
	 * Attribute name string for InstanceVersion. The value is read as an int but can also be set
	 * from a String through the overloads below.
	 */
	public final static String ATTRIBUTE_INSTANCEVERSION_NAME = "InstanceVersion";

	/**
	 * Association name string for ConditionActionSets. It has the same value as the constant in
	 * AbstractTransformation.
	 */
	public final static String ASSOCIATION_CONDITIONACTIONSETS_NAME = "ConditionActionSets";

	/**
	 * Get the UniqueIdentifier.
	 * 
	 * @return the UniqueIdentifier
	 */
	public String getUniqueIdentifier() throws RemoteException;

	/**
	 * Get the state of the UniqueIdentifier.
	 * 
	 * @return the state of the UniqueIdentifier
	 */
	public int getUniqueIdentifierState() throws RemoteException;

	/**
	 * Get the maximum allowed length of the UniqueIdentifier. A zero value,
	 * -1, or a non-integer value indicates no explicit maximum independent of resource limitations.
	 * 
	 * @return the maximum allowed length of the UniqueIdentifier
	 */
	public int getUniqueIdentifierMaxLength() throws RemoteException;

	/**
	 * Get the ActionType.
	 * 
	 * @return the ActionType
	 */
	public String getActionType() throws RemoteException;

	/**
	 * Get the state of the ActionType.
	 * 
	 * @return the state of the ActionType
	 */
	public int getActionTypeState() throws RemoteException;

	/**
	 * Get the maximum allowed length of the ActionType. A zero value,
	 * -1, or a non-integer value indicates no explicit maximum independent of resource limitations.
	 * 
	 * @return the maximum allowed length of the ActionType
	 */
	public int getActionTypeMaxLength() throws RemoteException;

	/**
	 * Get the InstanceVersion.
	 * 
	 * @return the InstanceVersion
	 */
	public int getInstanceVersion() throws RemoteException;

	/**
	 * Get the state of the InstanceVersion.
	 * 
	 * @return the state of the InstanceVersion
	 */
	public int getInstanceVersionState() throws RemoteException;

	/**
	 * Get the ConditionActionSets Association. WARNING: Be sure to check the state of the
	 * ConditionActionSets before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the ConditionActionSets Association
	 */
	public AssociationList getConditionActionSets() throws RemoteException, MdException;

	/**
	 * Get the ConditionActionSets Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the ConditionActionSets Association
	 */
	public AssociationList getConditionActionSets(boolean refresh) throws RemoteException, MdException;

	/**
	 * Set the UniqueIdentifier.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setUniqueIdentifier(String newValue) throws RemoteException;

	/**
	 * Set the UniqueIdentifier.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setUniqueIdentifier(String newValue, int newState) throws RemoteException;

	/**
	 * Set the UniqueIdentifier state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setUniqueIdentifierState(int newState) throws RemoteException;

	/**
	 * Set the ActionType.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setActionType(String newValue) throws RemoteException;

	/**
	 * Set the ActionType.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setActionType(String newValue, int newState) throws RemoteException;

	/**
	 * Set the ActionType state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setActionTypeState(int newState) throws RemoteException;

	/**
	 * Set the InstanceVersion.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setInstanceVersion(int newValue) throws RemoteException;

	/**
	 * Set the InstanceVersion.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setInstanceVersion(int newValue, int newState) throws RemoteException;

	/**
	 * Set the InstanceVersion.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setInstanceVersion(String newValue) throws RemoteException;

	/**
	 * Set the InstanceVersion.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setInstanceVersion(String newValue, int newState) throws RemoteException;

	/**
	 * Set the InstanceVersion state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setInstanceVersionState(int newState) throws RemoteException;

	/**
	 * Set the value of the ConditionActionSets Association
	 * 
	 * @param newValue
	 * The new value of the ConditionActionSets Association
	 */
	public void setConditionActionSets(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the ConditionActionSets Association.
	 * 
	 * @param newValue
	 * The new value of the ConditionActionSets Association
	 * 
	 * @param newState
	 * The new state of the ConditionActionSets Association
	 */
	public void setConditionActionSets(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializePredObjects() throws RemoteException;

}
