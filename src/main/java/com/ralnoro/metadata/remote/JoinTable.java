package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a JoinTable metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.JoinTableImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface JoinTable extends QueryTable {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_TABLEJOIN_NAME = "TableJoin";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getTableJoins() throws RemoteException, MdException;
	/**
	 * Single-object form of TableJoin, typed as Join; the list form above returns an
	 * AssociationList.
	 */
	public Join getTableJoin() throws RemoteException, MdException;
	public AssociationList getTableJoins(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * Setters take the whole AssociationList; the overload with state also sets the association
	 * state.
	 */
	public void setTableJoins(AssociationList list) throws RemoteException;
	public void setTableJoins(AssociationList list, int state) throws RemoteException;
	public void setTableJoin(Join inObject) throws RemoteException;
}
