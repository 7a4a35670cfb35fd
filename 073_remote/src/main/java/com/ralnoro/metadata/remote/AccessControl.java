package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Base interface for access-control objects. It holds the Objects and AccessControlTemplates
 * associations, both exposed only as lists. AccessControlEntry and AccessControlTemplate extend it
 * and inherit these associations.
 */
public interface AccessControl extends PrimaryType {
	/**
	 * Association name string for Objects. The accessors are getObjects/setObjects, in the same
	 * plural form as the name.
	 */
	public final static String ASSOCIATION_OBJECTS_NAME = "Objects";

	/**
	 * Association name string for AccessControlTemplates. It is inherited by both subinterfaces,
	 * so an AccessControlTemplate itself also carries this association.
	 */
	public final static String ASSOCIATION_ACCESSCONTROLTEMPLATES_NAME = "AccessControlTemplates";

	/**
	 * Get the Objects Association. WARNING: Be sure to check the state of the
	 * Objects before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the Objects Association
	 */
	public AssociationList getObjects() throws RemoteException, MdException;

	/**
	 * Get the AccessControlTemplates Association. WARNING: Be sure to check the state of the
	 * AccessControlTemplates before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the AccessControlTemplates Association
	 */
	public AssociationList getAccessControlTemplates() throws RemoteException, MdException;

	/**
	 * Get the Objects Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the Objects Association
	 */
	public AssociationList getObjects(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the AccessControlTemplates Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the AccessControlTemplates Association
	 */
	public AssociationList getAccessControlTemplates(boolean refresh) throws RemoteException, MdException;

	/**
	 * Set the value of the Objects Association
	 * 
	 * @param newValue
	 * The new value of the Objects Association
	 */
	public void setObjects(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the Objects Association.
	 * 
	 * @param newValue
	 * The new value of the Objects Association
	 * 
	 * @param newState
	 * The new state of the Objects Association
	 */
	public void setObjects(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the AccessControlTemplates Association
	 * 
	 * @param newValue
	 * The new value of the AccessControlTemplates Association
	 */
	public void setAccessControlTemplates(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the AccessControlTemplates Association.
	 * 
	 * @param newValue
	 * The new value of the AccessControlTemplates Association
	 * 
	 * @param newState
	 * The new state of the AccessControlTemplates Association
	 */
	public void setAccessControlTemplates(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializePredObjects() throws RemoteException;

}
