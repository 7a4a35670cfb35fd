package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Interface for an extension object. It has one string attribute, ExtensionType, and one
 * association, OwningObject. Like the other attributes in these interfaces, ExtensionType carries
 * a separate int state next to its value, and the state can be set together with the value or on
 * its own.
 */
public interface AbstractExtension extends SecondaryType {
	/**
	 * Attribute name string for ExtensionType. It matches the getExtensionType/setExtensionType
	 * accessors. Code that names attributes by string should use this constant rather than a
	 * literal, so the two cannot drift apart.
	 */
	public final static String ATTRIBUTE_EXTENSIONTYPE_NAME = "ExtensionType";

	/**
	 * Association name string. It is singular even though the list accessors are
	 * getOwningObjects/setOwningObjects. This association also has single-object accessors typed
	 * as Root, so callers may treat it as holding at most one owner.
	 */
	public final static String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";

	/**
	 * Get the ExtensionType.
	 * 
	 * @return the ExtensionType
	 */
	public String getExtensionType() throws RemoteException;

	/**
	 * Get the state of the ExtensionType.
	 * 
	 * @return the state of the ExtensionType
	 */
	public int getExtensionTypeState() throws RemoteException;

	/**
	 * Get the maximum allowed length of the ExtensionType. A zero value,
	 * -1, or a non-integer value indicates no explicit maximum independent of resource limitations.
	 * 
	 * @return the maximum allowed length of the ExtensionType
	 */
	public int getExtensionTypeMaxLength() throws RemoteException;

	/**
	 * Get the OwningObject Association. WARNING: Be sure to check the state of the
	 * OwningObject before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the OwningObject Association
	 */
	public AssociationList getOwningObjects() throws RemoteException, MdException;

	/**
	 * Get the single single OwningObject object. The first <n> (predetermined) objects are
	 * loaded if they have not been previously loaded.
	 * 
	 * @return the OwningObject object
	 */
	public Root getOwningObject() throws RemoteException, MdException;

	/**
	 * Get the OwningObject Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the OwningObject Association
	 */
	public AssociationList getOwningObjects(boolean refresh) throws RemoteException, MdException;

	/**
	 * Set the ExtensionType.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setExtensionType(String newValue) throws RemoteException;

	/**
	 * Set the ExtensionType.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setExtensionType(String newValue, int newState) throws RemoteException;

	/**
	 * Set the ExtensionType state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setExtensionTypeState(int newState) throws RemoteException;

	/**
	 * Set the value of the OwningObject Association
	 * 
	 * @param newValue
	 * The new value of the OwningObject Association
	 */
	public void setOwningObjects(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the OwningObject Association.
	 * 
	 * @param newValue
	 * The new value of the OwningObject Association
	 * 
	 * @param newState
	 * The new state of the OwningObject Association
	 */
	public void setOwningObjects(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the single object in the OwningObject Association.
	 * 
	 * @param newValue
	 * The new value of the OwningObject Association
	 */
	public void setOwningObject(Root newValue) throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializePredObjects() throws RemoteException;

}
