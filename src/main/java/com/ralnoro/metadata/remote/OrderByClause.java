package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a OrderByClause metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.OrderByClauseImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface OrderByClause extends QueryClause {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_OWNINGSELECT_NAME = "OwningSelect";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * OwningSelect is single-valued, so it has the plural list accessors plus getOwningSelect for
	 * one Select.
	 */
	public AssociationList getOwningSelects() throws RemoteException, MdException;
	public Select getOwningSelect() throws RemoteException, MdException;
	public AssociationList getOwningSelects(boolean fGoToServer) throws RemoteException, MdException;
	public void setOwningSelects(AssociationList list) throws RemoteException;
	public void setOwningSelects(AssociationList list, int state) throws RemoteException;
	/**
	 * Single-object setter, which takes no state, unlike the list setters.
	 */
	public void setOwningSelect(Select inObject) throws RemoteException;
}
