package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ColumnHierarchy: an ordered set of columns of one table. The columns are the
 * feature targets of the map, in hierarchy order; the table they belong to is the associated data
 * table. Implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ColumnHierarchyImpl}.
 */
public interface ColumnHierarchy extends FeatureMap {

	/**
	 * Name of the association to the table, as the metadata server spells it.
	 */
	public static final String ASSOCIATION_ASSOCIATEDDATATABLE_NAME = "AssociatedDataTable";

	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;

	/**
	 * This is the list form of the table association; getAssociatedDataTable below is its singular
	 * form.
	 */
	public AssociationList getAssociatedDataTables() throws RemoteException, MdException;

	/**
	 * This is the refreshing form of the list accessor.
	 */
	public AssociationList getAssociatedDataTables(boolean fGoToServer) throws RemoteException, MdException;

	/**
	 * Singular form of getAssociatedDataTables: the table, or null when there is none.
	 */
	public DataTable getAssociatedDataTable() throws RemoteException, MdException;

	/**
	 * Sets the association as a whole list; the overload below also sets its state.
	 */
	public void setAssociatedDataTables(AssociationList list) throws RemoteException;

	public void setAssociatedDataTables(AssociationList list, int state) throws RemoteException;

	/**
	 * Single-object form of setAssociatedDataTables: the given table replaces any table set before.
	 */
	public void setAssociatedDataTable(DataTable table) throws RemoteException;
}
