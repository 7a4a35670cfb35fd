package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.rmi.RemoteException;

/**
 * Interface for an access-control template. It adds the string attribute Use, the
 * AccessControlItems association, and getAuthorizationDefinitionUtil. That method returns an
 * MdAuthorizationBase for working with the links between objects and authorization templates or
 * conditions, and can throw MdException as well as RemoteException.
 */
public interface AccessControlTemplate extends AccessControl {
	/**
	 * Attribute name string for Use. It is a string attribute, so it has a MaxLength getter as
	 * well as a state.
	 */
	public final static String ATTRIBUTE_USE_NAME = "Use";

	/**
	 * Association name string for AccessControlItems. It is list-only.
	 */
	public final static String ASSOCIATION_ACCESSCONTROLITEMS_NAME = "AccessControlItems";

	/**
	 * Get the Use.
	 * 
	 * @return the Use
	 */
	public String getUse() throws RemoteException;

	/**
	 * Get the state of the Use.
	 * 
	 * @return the state of the Use
	 */
	public int getUseState() throws RemoteException;

	/**
	 * Get the maximum allowed length of the Use. A zero value,
	 * -1, or a non-integer value indicates no explicit maximum independent of resource limitations.
	 * 
	 * @return the maximum allowed length of the Use
	 */
	public int getUseMaxLength() throws RemoteException;

	/**
	 * Get the AccessControlItems Association. WARNING: Be sure to check the state of the
	 * AccessControlItems before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the AccessControlItems Association
	 */
	public AssociationList getAccessControlItems() throws RemoteException, MdException;

	/**
	 * Get the AccessControlItems Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the AccessControlItems Association
	 */
	public AssociationList getAccessControlItems(boolean refresh) throws RemoteException, MdException;

	/**
	 * Set the Use.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setUse(String newValue) throws RemoteException;

	/**
	 * Set the Use.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setUse(String newValue, int newState) throws RemoteException;

	/**
	 * Set the Use state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setUseState(int newState) throws RemoteException;

	/**
	 * Set the value of the AccessControlItems Association
	 * 
	 * @param newValue
	 * The new value of the AccessControlItems Association
	 */
	public void setAccessControlItems(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the AccessControlItems Association.
	 * 
	 * @param newValue
	 * The new value of the AccessControlItems Association
	 * 
	 * @param newState
	 * The new state of the AccessControlItems Association
	 */
	public void setAccessControlItems(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Retrieves a MdAuthorizationBase implementation object, to which calls
	 * can be issued to manage and work with the associations between objects
	 * and authorization templates or condition objects.
	 * 
	 * @return An MdAuthorizationBase implementation object for managing
	 * authorization objects.
	 * @throws MdException
	 * If a metadata repository error occurs.
	 * @throws RemoteException
	 * If a request to the object server fails.
	 */
	@SASScope
	public MdAuthorizationBase getAuthorizationDefinitionUtil() throws MdException, RemoteException;

	/**
	 * @exclude
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializePredObjects() throws RemoteException;

}
