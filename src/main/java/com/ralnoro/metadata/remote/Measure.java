/*
 * Declares the RMI-visible accessors of a measure metadata object: four attributes, the Cubes
 * association and the OwningDimension association. Every member declares RemoteException, because
 * each call crosses to another JVM. Only the association getters add MdException. The constants
 * give callers the exact spelling of each attribute and association for name-based access.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Measure metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.MeasureImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Measure extends LogicalColumn {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ISSTOREDSTATISTIC_NAME = "IsStoredStatistic";
	public static final String ATTRIBUTE_STATISTIC_NAME = "Statistic";
	public static final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
	public static final String ATTRIBUTE_UNITS_NAME = "Units";
	public static final String ASSOCIATION_CUBES_NAME = "Cubes";
	public static final String ASSOCIATION_OWNINGDIMENSION_NAME = "OwningDimension";

	/**
	 * Like every member of this interface, both initializers declare RemoteException, so even a
	 * call with no arguments must handle a transport failure.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * IsStoredStatistic is int-valued, with int and String setters and no MaxLength. The three
	 * String attributes that follow each do have a MaxLength getter.
	 */
	public int getIsStoredStatistic() throws RemoteException;
	public int getIsStoredStatisticState() throws RemoteException;
	public String getStatistic() throws RemoteException;
	public int getStatisticState() throws RemoteException;
	public int getStatisticMaxLength() throws RemoteException;
	public String getUniqueName() throws RemoteException;
	public int getUniqueNameState() throws RemoteException;
	public int getUniqueNameMaxLength() throws RemoteException;
	public String getUnits() throws RemoteException;
	public int getUnitsState() throws RemoteException;
	public int getUnitsMaxLength() throws RemoteException;
	public void setIsStoredStatistic(int inIsStoredStatistic) throws RemoteException;
	public void setIsStoredStatistic(int inIsStoredStatistic, int state) throws RemoteException;
	public void setIsStoredStatistic(String inIsStoredStatistic) throws RemoteException;
	public void setIsStoredStatistic(String inIsStoredStatistic, int state) throws RemoteException;
	public void setIsStoredStatisticState(int state) throws RemoteException;
	public void setStatistic(String inStatistic) throws RemoteException;
	public void setStatistic(String inStatistic, int state) throws RemoteException;
	public void setStatisticState(int state) throws RemoteException;
	public void setUniqueName(String inUniqueName) throws RemoteException;
	public void setUniqueName(String inUniqueName, int state) throws RemoteException;
	public void setUniqueNameState(int state) throws RemoteException;
	public void setUnits(String inUnits) throws RemoteException;
	public void setUnits(String inUnits, int state) throws RemoteException;
	public void setUnitsState(int state) throws RemoteException;
	/**
	 * Cubes is list-only: it has a plain getter and an fGoToServer getter, but no single-object
	 * accessor.
	 */
	public AssociationList getCubes() throws RemoteException, MdException;
	/**
	 * OwningDimension has two shapes. getOwningDimensions returns a list and getOwningDimension
	 * returns one Dimension, and only the list form has a boolean overload.
	 */
	public AssociationList getOwningDimensions() throws RemoteException, MdException;
	public Dimension getOwningDimension() throws RemoteException, MdException;
	public AssociationList getCubes(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOwningDimensions(boolean fGoToServer) throws RemoteException, MdException;
	public void setCubes(AssociationList list) throws RemoteException;
	public void setCubes(AssociationList list, int state) throws RemoteException;
	public void setOwningDimensions(AssociationList list) throws RemoteException;
	public void setOwningDimensions(AssociationList list, int state) throws RemoteException;
	/**
	 * setOwningDimension takes a single Dimension and has no state overload, unlike the two list
	 * setters above it.
	 */
	public void setOwningDimension(Dimension inObject) throws RemoteException;
}
