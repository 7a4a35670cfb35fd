/*
 * Declares the remote contract for an index metadata object. It has three int attributes,
 * IsClustered, IsUnique and IsNoMiss, one string attribute, IndexName, and links to its columns
 * and to one owning PhysicalTable. Each int attribute has a value getter and a state getter but no
 * length getter. It can be set from an int or from a String, each with or without a state. The
 * association getters may throw MdException as well as RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Index metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.IndexImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Index extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ISCLUSTERED_NAME = "IsClustered";
	public static final String ATTRIBUTE_ISUNIQUE_NAME = "IsUnique";
	public static final String ATTRIBUTE_INDEXNAME_NAME = "IndexName";
	public static final String ATTRIBUTE_ISNOMISS_NAME = "IsNoMiss";
	public static final String ASSOCIATION_COLUMNS_NAME = "Columns";
	public static final String ASSOCIATION_OWNINGPHYSICALTABLE_NAME = "OwningPhysicalTable";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * The int attributes return a primitive, so no null can come back from these getters. The
	 * paired state getter is the only other per-attribute information offered.
	 */
	public int getIsClustered() throws RemoteException;
	public int getIsClusteredState() throws RemoteException;
	public int getIsUnique() throws RemoteException;
	public int getIsUniqueState() throws RemoteException;
	/**
	 * IndexName is the only string attribute here, which is why it alone has a MaxLength getter.
	 */
	public String getIndexName() throws RemoteException;
	public int getIndexNameState() throws RemoteException;
	public int getIndexNameMaxLength() throws RemoteException;
	public int getIsNoMiss() throws RemoteException;
	public int getIsNoMissState() throws RemoteException;
	/**
	 * Each int attribute has five setters: int value, int value with state, String value, String
	 * value with state, and state alone. The String forms let text be passed without the caller
	 * converting it first.
	 */
	public void setIsClustered(int inIsClustered) throws RemoteException;
	public void setIsClustered(int inIsClustered, int state) throws RemoteException;
	public void setIsClustered(String inIsClustered) throws RemoteException;
	public void setIsClustered(String inIsClustered, int state) throws RemoteException;
	public void setIsClusteredState(int state) throws RemoteException;
	public void setIsUnique(int inIsUnique) throws RemoteException;
	public void setIsUnique(int inIsUnique, int state) throws RemoteException;
	public void setIsUnique(String inIsUnique) throws RemoteException;
	public void setIsUnique(String inIsUnique, int state) throws RemoteException;
	public void setIsUniqueState(int state) throws RemoteException;
	/**
	 * The string attribute has three setters, not five, because it has no separate text overload.
	 */
	public void setIndexName(String inIndexName) throws RemoteException;
	public void setIndexName(String inIndexName, int state) throws RemoteException;
	public void setIndexNameState(int state) throws RemoteException;
	public void setIsNoMiss(int inIsNoMiss) throws RemoteException;
	public void setIsNoMiss(int inIsNoMiss, int state) throws RemoteException;
	public void setIsNoMiss(String inIsNoMiss) throws RemoteException;
	public void setIsNoMiss(String inIsNoMiss, int state) throws RemoteException;
	public void setIsNoMissState(int state) throws RemoteException;
	/**
	 * Columns is reachable only as a list. OwningPhysicalTable adds a singular getter and setter
	 * typed as PhysicalTable.
	 */
	public AssociationList getColumns() throws RemoteException, MdException;
	public AssociationList getOwningPhysicalTables() throws RemoteException, MdException;
	public PhysicalTable getOwningPhysicalTable() throws RemoteException, MdException;
	public AssociationList getColumns(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOwningPhysicalTables(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * List setters replace the whole list and take an optional state; setOwningPhysicalTable below
	 * takes the object alone with no state form.
	 */
	public void setColumns(AssociationList list) throws RemoteException;
	public void setColumns(AssociationList list, int state) throws RemoteException;
	public void setOwningPhysicalTables(AssociationList list) throws RemoteException;
	public void setOwningPhysicalTables(AssociationList list, int state) throws RemoteException;
	public void setOwningPhysicalTable(PhysicalTable inObject) throws RemoteException;
}
