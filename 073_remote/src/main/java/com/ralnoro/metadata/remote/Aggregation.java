package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Interface for an aggregation. It has the string attribute Type, the int attribute Nway, and the
 * associations Levels, AggregationTables and OwningCube. Only OwningCube has single-object
 * accessors, typed Cube.
 */
public interface Aggregation extends PrimaryType {
	/**
	 * Attribute name string for Type. getType/setType belong to this attribute, whose value is a
	 * string with a MaxLength limit.
	 */
	public final static String ATTRIBUTE_TYPE_NAME = "Type";

	/**
	 * Attribute name string for Nway. It is an int attribute with int and String setters and a
	 * separate state.
	 */
	public final static String ATTRIBUTE_NWAY_NAME = "Nway";

	/**
	 * Association name string for Levels. It is list-only.
	 */
	public final static String ASSOCIATION_LEVELS_NAME = "Levels";

	/**
	 * Association name string for AggregationTables. It is list-only.
	 */
	public final static String ASSOCIATION_AGGREGATIONTABLES_NAME = "AggregationTables";

	/**
	 * Association name string, in the singular. The list accessors are
	 * getOwningCubes/setOwningCubes, while getOwningCube/setOwningCube work on one Cube.
	 */
	public final static String ASSOCIATION_OWNINGCUBE_NAME = "OwningCube";

	/**
	 * Get the Type.
	 * 
	 * @return the Type
	 */
	public String getType() throws RemoteException;

	/**
	 * Get the state of the Type.
	 * 
	 * @return the state of the Type
	 */
	public int getTypeState() throws RemoteException;

	/**
	 * Get the maximum allowed length of the Type. A zero value,
	 * -1, or a non-integer value indicates no explicit maximum independent of resource limitations.
	 * 
	 * @return the maximum allowed length of the Type
	 */
	public int getTypeMaxLength() throws RemoteException;

	/**
	 * Get the Nway.
	 * 
	 * @return the Nway
	 */
	public int getNway() throws RemoteException;

	/**
	 * Get the state of the Nway.
	 * 
	 * @return the state of the Nway
	 */
	public int getNwayState() throws RemoteException;

	/**
	 * Get the Levels Association. WARNING: Be sure to check the state of the
	 * Levels before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the Levels Association
	 */
	public AssociationList getLevels() throws RemoteException, MdException;

	/**
	 * Get the AggregationTables Association. WARNING: Be sure to check the state of the
	 * AggregationTables before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the AggregationTables Association
	 */
	public AssociationList getAggregationTables() throws RemoteException, MdException;

	/**
	 * Get the OwningCube Association. WARNING: Be sure to check the state of the
	 * OwningCube before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the OwningCube Association
	 */
	public AssociationList getOwningCubes() throws RemoteException, MdException;

	/**
	 * Get the single single OwningCube object. The first <n> (predetermined) objects are
	 * loaded if they have not been previously loaded.
	 * 
	 * @return the OwningCube object
	 */
	public Cube getOwningCube() throws RemoteException, MdException;

	/**
	 * Get the Levels Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the Levels Association
	 */
	public AssociationList getLevels(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the AggregationTables Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the AggregationTables Association
	 */
	public AssociationList getAggregationTables(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the OwningCube Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the OwningCube Association
	 */
	public AssociationList getOwningCubes(boolean refresh) throws RemoteException, MdException;

	/**
	 * Set the Type.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setType(String newValue) throws RemoteException;

	/**
	 * Set the Type.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setType(String newValue, int newState) throws RemoteException;

	/**
	 * Set the Type state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setTypeState(int newState) throws RemoteException;

	/**
	 * Set the Nway.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setNway(int newValue) throws RemoteException;

	/**
	 * Set the Nway.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setNway(int newValue, int newState) throws RemoteException;

	/**
	 * Set the Nway.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setNway(String newValue) throws RemoteException;

	/**
	 * Set the Nway.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setNway(String newValue, int newState) throws RemoteException;

	/**
	 * Set the Nway state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setNwayState(int newState) throws RemoteException;

	/**
	 * Set the value of the Levels Association
	 * 
	 * @param newValue
	 * The new value of the Levels Association
	 */
	public void setLevels(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the Levels Association.
	 * 
	 * @param newValue
	 * The new value of the Levels Association
	 * 
	 * @param newState
	 * The new state of the Levels Association
	 */
	public void setLevels(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the AggregationTables Association
	 * 
	 * @param newValue
	 * The new value of the AggregationTables Association
	 */
	public void setAggregationTables(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the AggregationTables Association.
	 * 
	 * @param newValue
	 * The new value of the AggregationTables Association
	 * 
	 * @param newState
	 * The new state of the AggregationTables Association
	 */
	public void setAggregationTables(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the OwningCube Association
	 * 
	 * @param newValue
	 * The new value of the OwningCube Association
	 */
	public void setOwningCubes(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the OwningCube Association.
	 * 
	 * @param newValue
	 * The new value of the OwningCube Association
	 * 
	 * @param newState
	 * The new state of the OwningCube Association
	 */
	public void setOwningCubes(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the single object in the OwningCube Association.
	 * 
	 * @param newValue
	 * The new value of the OwningCube Association
	 */
	public void setOwningCube(Cube newValue) throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializePredObjects() throws RemoteException;

}
