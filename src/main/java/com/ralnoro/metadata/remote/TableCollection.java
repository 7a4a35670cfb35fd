package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a TableCollection metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TableCollectionImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface TableCollection extends DataTable {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_COLLECTIONLOCATIONS_NAME = "CollectionLocations";
	public static final String ASSOCIATION_TABLES_NAME = "Tables";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Both associations are list-valued, so there is no single-object getter or setter here.
	 */
	public AssociationList getCollectionLocations() throws RemoteException, MdException;
	public AssociationList getTables() throws RemoteException, MdException;
	public AssociationList getCollectionLocations(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * Each getter, with or without the flag, declares MdException as well as RemoteException.
	 */
	public AssociationList getTables(boolean fGoToServer) throws RemoteException, MdException;
	public void setCollectionLocations(AssociationList list) throws RemoteException;
	/**
	 * The state overloads set list and state in one call; no state-only setter exists for
	 * associations.
	 */
	public void setCollectionLocations(AssociationList list, int state) throws RemoteException;
	public void setTables(AssociationList list) throws RemoteException;
	public void setTables(AssociationList list, int state) throws RemoteException;
}
