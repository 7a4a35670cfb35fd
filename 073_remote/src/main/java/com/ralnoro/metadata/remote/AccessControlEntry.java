package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Interface for an access-control entry. It adds AssociatedCondition, Identities and Permissions
 * to the associations inherited from AccessControl. Only AssociatedCondition has single-object
 * accessors, typed PermissionCondition.
 */
public interface AccessControlEntry extends AccessControl {
	/**
	 * Association name string, in the singular. The list accessors add "s", and
	 * getAssociatedCondition/setAssociatedCondition work on one PermissionCondition.
	 */
	public final static String ASSOCIATION_ASSOCIATEDCONDITION_NAME = "AssociatedCondition";

	/**
	 * Association name string for Identities. It is list-only.
	 */
	public final static String ASSOCIATION_IDENTITIES_NAME = "Identities";

	/**
	 * Association name string for Permissions. It is list-only and independent of Identities. Each
	 * has its own setters, and a list and its state can be set together.
	 */
	public final static String ASSOCIATION_PERMISSIONS_NAME = "Permissions";

	/**
	 * Get the AssociatedCondition Association. WARNING: Be sure to check the state of the
	 * AssociatedCondition before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the AssociatedCondition Association
	 */
	public AssociationList getAssociatedConditions() throws RemoteException, MdException;

	/**
	 * Get the single single AssociatedCondition object. The first <n> (predetermined) objects are
	 * loaded if they have not been previously loaded.
	 * 
	 * @return the AssociatedCondition object
	 */
	public PermissionCondition getAssociatedCondition() throws RemoteException, MdException;

	/**
	 * Get the Identities Association. WARNING: Be sure to check the state of the
	 * Identities before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the Identities Association
	 */
	public AssociationList getIdentities() throws RemoteException, MdException;

	/**
	 * Get the Permissions Association. WARNING: Be sure to check the state of the
	 * Permissions before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the Permissions Association
	 */
	public AssociationList getPermissions() throws RemoteException, MdException;

	/**
	 * Get the AssociatedCondition Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the AssociatedCondition Association
	 */
	public AssociationList getAssociatedConditions(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the Identities Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the Identities Association
	 */
	public AssociationList getIdentities(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the Permissions Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the Permissions Association
	 */
	public AssociationList getPermissions(boolean refresh) throws RemoteException, MdException;

	/**
	 * Set the value of the AssociatedCondition Association
	 * 
	 * @param newValue
	 * The new value of the AssociatedCondition Association
	 */
	public void setAssociatedConditions(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the AssociatedCondition Association.
	 * 
	 * @param newValue
	 * The new value of the AssociatedCondition Association
	 * 
	 * @param newState
	 * The new state of the AssociatedCondition Association
	 */
	public void setAssociatedConditions(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the single object in the AssociatedCondition Association.
	 * 
	 * @param newValue
	 * The new value of the AssociatedCondition Association
	 */
	public void setAssociatedCondition(PermissionCondition newValue) throws RemoteException;

	/**
	 * Set the value of the Identities Association
	 * 
	 * @param newValue
	 * The new value of the Identities Association
	 */
	public void setIdentities(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the Identities Association.
	 * 
	 * @param newValue
	 * The new value of the Identities Association
	 * 
	 * @param newState
	 * The new state of the Identities Association
	 */
	public void setIdentities(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the Permissions Association
	 * 
	 * @param newValue
	 * The new value of the Permissions Association
	 */
	public void setPermissions(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the Permissions Association.
	 * 
	 * @param newValue
	 * The new value of the Permissions Association
	 * 
	 * @param newState
	 * The new state of the Permissions Association
	 */
	public void setPermissions(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializePredObjects() throws RemoteException;

}
