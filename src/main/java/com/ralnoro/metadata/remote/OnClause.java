package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a OnClause metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.OnClauseImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface OnClause extends QueryClause {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_OWNINGJOIN_NAME = "OwningJoin";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getOwningJoins() throws RemoteException, MdException;
	/**
	 * Join is written in full, so the return type stays this package's Join whatever else is
	 * imported.
	 */
	public com.ralnoro.metadata.remote.Join getOwningJoin() throws RemoteException, MdException;
	public AssociationList getOwningJoins(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * Takes a whole AssociationList despite the parameter name.
	 */
	public void setOwningJoins(AssociationList inObject) throws RemoteException;
	public void setOwningJoins(AssociationList inObject, int state) throws RemoteException;
	public void setOwningJoin(com.ralnoro.metadata.remote.Join inObject) throws RemoteException;
}
