package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ApplicationAction metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ApplicationActionImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ApplicationAction extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ACTIONIDENTIFIER_NAME = "ActionIdentifier";
	public static final String ATTRIBUTE_ACTIONTYPE_NAME = "ActionType";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Both attributes are strings, so each has a getter for the value, one for the state and one
	 * for the maximum length.
	 */
	public String getActionIdentifier() throws RemoteException;
	public int getActionIdentifierState() throws RemoteException;
	public int getActionIdentifierMaxLength() throws RemoteException;
	public String getActionType() throws RemoteException;
	public int getActionTypeState() throws RemoteException;
	public int getActionTypeMaxLength() throws RemoteException;
	/**
	 * Only string setters exist here. Each sets the value, optionally with its state, and the
	 * State setter sets the state alone.
	 */
	public void setActionIdentifier(String inActionIdentifier) throws RemoteException;
	public void setActionIdentifier(String inActionIdentifier, int state) throws RemoteException;
	public void setActionIdentifierState(int state) throws RemoteException;
	public void setActionType(String inActionType) throws RemoteException;
	public void setActionType(String inActionType, int state) throws RemoteException;
	public void setActionTypeState(int state) throws RemoteException;
}
