package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a PropertySet metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.PropertySetImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface PropertySet extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_SETROLE_NAME = "SetRole";
	public static final String ATTRIBUTE_PROPERTYSETNAME_NAME = "PropertySetName";
	/**
	 * OwningObject is single-valued and returns Root. SetProperties has only list accessors.
	 */
	public static final String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";
	public static final String ASSOCIATION_SETPROPERTIES_NAME = "SetProperties";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Both attributes are strings, so each has a max-length accessor.
	 */
	public String getSetRole() throws RemoteException;
	public int getSetRoleState() throws RemoteException;
	public int getSetRoleMaxLength() throws RemoteException;
	public String getPropertySetName() throws RemoteException;
	public int getPropertySetNameState() throws RemoteException;
	public int getPropertySetNameMaxLength() throws RemoteException;
	public void setSetRole(String inSetRole) throws RemoteException;
	public void setSetRole(String inSetRole, int state) throws RemoteException;
	public void setSetRoleState(int state) throws RemoteException;
	public void setPropertySetName(String inPropertySetName) throws RemoteException;
	public void setPropertySetName(String inPropertySetName, int state) throws RemoteException;
	public void setPropertySetNameState(int state) throws RemoteException;
	/**
	 * MdException is written in full here but is the same type the other interfaces in this
	 * package use unqualified.
	 */
	public AssociationList getOwningObjects() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public Root getOwningObject() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getSetProperties() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getOwningObjects(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getSetProperties(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public void setOwningObjects(AssociationList list) throws RemoteException;
	public void setOwningObjects(AssociationList list, int state) throws RemoteException;
	/**
	 * Single-object setter, which takes no state, unlike the list setters.
	 */
	public void setOwningObject(Root inObject) throws RemoteException;
	public void setSetProperties(AssociationList list) throws RemoteException;
	public void setSetProperties(AssociationList list, int state) throws RemoteException;
}
