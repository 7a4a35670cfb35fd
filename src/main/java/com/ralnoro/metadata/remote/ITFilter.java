package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ITFilter metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ITFilterImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ITFilter extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_FILTERSTRING_NAME = "FilterString";
	public static final String ATTRIBUTE_FILTERROLE_NAME = "FilterRole";
	public static final String ASSOCIATION_FILTERSUBSCRIBER_NAME = "FilterSubscriber";

	/**
	 * Both initializers repeat the inherited SecondaryType declarations unchanged.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * FilterString and FilterRole are strings, each with a value, a state and a maximum length.
	 */
	public String getFilterString() throws RemoteException;
	public int getFilterStringState() throws RemoteException;
	public int getFilterStringMaxLength() throws RemoteException;
	public String getFilterRole() throws RemoteException;
	public int getFilterRoleState() throws RemoteException;
	public int getFilterRoleMaxLength() throws RemoteException;
	public void setFilterString(String inFilterString) throws RemoteException;
	public void setFilterString(String inFilterString, int state) throws RemoteException;
	public void setFilterStringState(int state) throws RemoteException;
	public void setFilterRole(String inFilterRole) throws RemoteException;
	public void setFilterRole(String inFilterRole, int state) throws RemoteException;
	public void setFilterRoleState(int state) throws RemoteException;
	/**
	 * FilterSubscriber is single-valued. Besides the list form, it has an accessor typed
	 * ITContentSubscriber, not the wider ITSubscriber.
	 */
	public AssociationList getFilterSubscribers() throws RemoteException, MdException;
	public ITContentSubscriber getFilterSubscriber() throws RemoteException, MdException;
	public AssociationList getFilterSubscribers(boolean fGoToServer) throws RemoteException, MdException;
	public void setFilterSubscribers(AssociationList list) throws RemoteException;
	public void setFilterSubscribers(AssociationList list, int state) throws RemoteException;
	/**
	 * Only an ITContentSubscriber is accepted, the type that declares the Filters association.
	 * This setter takes no state; only the list setters do.
	 */
	public void setFilterSubscriber(ITContentSubscriber inObject) throws RemoteException;
}
