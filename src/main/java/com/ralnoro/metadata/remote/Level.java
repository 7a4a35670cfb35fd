/*
 * Declares the remote contract for an OLAP level: two integer attributes (Cardinality and
 * LevelType), three string attributes (UniqueName, SortOrder and SASFormat), and six associations.
 * Callers read a value and its state, plus the maximum length for strings. They write through
 * setters that take either the value alone or the value and a state. Association getters can throw
 * MdException as well as RemoteException, while every setter throws only RemoteException. Only
 * OwningDimension has a single-object getter and setter; the other five associations are handled
 * only as lists.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Level metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.LevelImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Level extends Feature {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
	/**
	 * The ATTRIBUTE_ constants name scalar fields; each one pairs with a getter and a state getter
	 * below, such as UniqueName with getUniqueName and getUniqueNameState.
	 */
	public static final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
	public static final String ATTRIBUTE_LEVELTYPE_NAME = "LevelType";
	public static final String ATTRIBUTE_SORTORDER_NAME = "SortOrder";
	public static final String ATTRIBUTE_SASFORMAT_NAME = "SASFormat";
	/**
	 * The ASSOCIATION_ constants name links exposed as AssociationList accessors; for example,
	 * Hierarchies pairs with getHierarchies and setHierarchies.
	 */
	public static final String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
	public static final String ASSOCIATION_OLAPPROPERTIES_NAME = "OLAPProperties";
	public static final String ASSOCIATION_OWNINGDIMENSION_NAME = "OwningDimension";
	public static final String ASSOCIATION_AGGREGATIONS_NAME = "Aggregations";
	public static final String ASSOCIATION_CALCULATEDMEMBERS_NAME = "CalculatedMembers";
	public static final String ASSOCIATION_HIERARCHYLEVELS_NAME = "HierarchyLevels";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * The value and its state come from separate calls, and each call can throw RemoteException on
	 * its own.
	 */
	public int getCardinality() throws RemoteException;
	public int getCardinalityState() throws RemoteException;
	/**
	 * UniqueName is a string, so it also has getUniqueNameMaxLength; the integer attributes
	 * Cardinality and LevelType have no maximum-length getter.
	 */
	public String getUniqueName() throws RemoteException;
	public int getUniqueNameState() throws RemoteException;
	public int getUniqueNameMaxLength() throws RemoteException;
	public int getLevelType() throws RemoteException;
	public int getLevelTypeState() throws RemoteException;
	public String getSortOrder() throws RemoteException;
	public int getSortOrderState() throws RemoteException;
	public int getSortOrderMaxLength() throws RemoteException;
	/**
	 * SASFormat follows the same string pattern as UniqueName and SortOrder: a value, a state and
	 * a maximum length.
	 */
	public String getSASFormat() throws RemoteException;
	public int getSASFormatState() throws RemoteException;
	public int getSASFormatMaxLength() throws RemoteException;
	/**
	 * Cardinality can be set from an int or from a String, each with an optional state; how the
	 * String form becomes the stored int is up to the implementing class.
	 */
	public void setCardinality(int inCardinality) throws RemoteException;
	public void setCardinality(int inCardinality, int state) throws RemoteException;
	public void setCardinality(String inCardinality) throws RemoteException;
	public void setCardinality(String inCardinality, int state) throws RemoteException;
	public void setCardinalityState(int state) throws RemoteException;
	public void setUniqueName(String inUniqueName) throws RemoteException;
	public void setUniqueName(String inUniqueName, int state) throws RemoteException;
	public void setUniqueNameState(int state) throws RemoteException;
	/**
	 * LevelType has the same four setter overloads as Cardinality, because it is also an integer
	 * attribute.
	 */
	public void setLevelType(int inLevelType) throws RemoteException;
	public void setLevelType(int inLevelType, int state) throws RemoteException;
	public void setLevelType(String inLevelType) throws RemoteException;
	public void setLevelType(String inLevelType, int state) throws RemoteException;
	public void setLevelTypeState(int state) throws RemoteException;
	public void setSortOrder(String inSortOrder) throws RemoteException;
	public void setSortOrder(String inSortOrder, int state) throws RemoteException;
	public void setSortOrderState(int state) throws RemoteException;
	public void setSASFormat(String inSASFormat) throws RemoteException;
	public void setSASFormat(String inSASFormat, int state) throws RemoteException;
	public void setSASFormatState(int state) throws RemoteException;
	/**
	 * Each list getter without an argument is paired with a form taking fGoToServer; both forms
	 * can throw MdException.
	 */
	public AssociationList getHierarchies() throws RemoteException, MdException;
	public AssociationList getOLAPProperties() throws RemoteException, MdException;
	/**
	 * OwningDimension is the only association here that has both a list getter and a single
	 * Dimension getter.
	 */
	public AssociationList getOwningDimensions() throws RemoteException, MdException;
	public Dimension getOwningDimension() throws RemoteException, MdException;
	public AssociationList getAggregations() throws RemoteException, MdException;
	public AssociationList getCalculatedMembers() throws RemoteException, MdException;
	public AssociationList getHierarchyLevels() throws RemoteException, MdException;
	public AssociationList getHierarchies(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOLAPProperties(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOwningDimensions(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAggregations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getCalculatedMembers(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getHierarchyLevels(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * The association setters take an AssociationList, optionally with a state, and unlike the
	 * getters they do not declare MdException.
	 */
	public void setHierarchies(AssociationList list) throws RemoteException;
	public void setHierarchies(AssociationList list, int state) throws RemoteException;
	public void setOLAPProperties(AssociationList list) throws RemoteException;
	public void setOLAPProperties(AssociationList list, int state) throws RemoteException;
	public void setOwningDimensions(AssociationList list) throws RemoteException;
	public void setOwningDimensions(AssociationList list, int state) throws RemoteException;
	/**
	 * This single-object setter and setOwningDimensions both write the OwningDimension
	 * association, one with a Dimension and one with a list.
	 */
	public void setOwningDimension(Dimension inObject) throws RemoteException;
	public void setAggregations(AssociationList list) throws RemoteException;
	public void setAggregations(AssociationList list, int state) throws RemoteException;
	public void setCalculatedMembers(AssociationList list) throws RemoteException;
	public void setCalculatedMembers(AssociationList list, int state) throws RemoteException;
	public void setHierarchyLevels(AssociationList list) throws RemoteException;
	public void setHierarchyLevels(AssociationList list, int state) throws RemoteException;
}
