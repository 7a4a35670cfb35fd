/*
 * Defines the remote contract for a dimension metadata object built on Classifier, with four
 * attributes and five association roles. Each role and attribute is named by a string constant and
 * reached through typed accessors. Every method declares RemoteException, so any call can fail
 * remotely, and association reads can also raise MdException. An attribute is read as a value plus
 * an int state, and text attributes also report a maximum length. It is written with the value
 * alone, with the value and a state mask, or by changing only the state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Dimension
extends Classifier
{
	
	//
	// Metadata object attribute constants
	//
	
	static public final String ATTRIBUTE_DIMENSIONTYPE_NAME = "DimensionType";
	/**
	 * Each attribute constant matches its accessor suffix: "Cardinality" pairs with
	 * getCardinality, getCardinalityState, setCardinality and setCardinalityState.
	 */
	static public final String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
	static public final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
	static public final String ATTRIBUTE_SORTORDER_NAME = "SortOrder";
	
	//
	// Metadata object association role constants
	//
	
	static public final String ASSOCIATION_ASSOCIATEDOLAPSCHEMA_NAME = "AssociatedOLAPSchema";
	/**
	 * Role constants name association ends; "AssociatedOLAPSchema" is served both as an
	 * AssociationList by getAssociatedOLAPSchemas and as one OLAPSchema by
	 * getAssociatedOLAPSchema.
	 */
	static public final String ASSOCIATION_CUBES_NAME = "Cubes";
	static public final String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
	static public final String ASSOCIATION_LEVELS_NAME = "Levels";
	static public final String ASSOCIATION_MEASURES_NAME = "Measures";
	
	//
	// Metadata object initialization methods
	//
	
	public void initializeRequiredObjects()
	throws RemoteException;
	
	public void initializePredObjects()
	throws RemoteException;
	
	//
	// Metadata object attribute get methods
	//
	
	public String getDimensionType()
	throws RemoteException;
	
	public int getDimensionTypeState()
	throws RemoteException;
	
	/**
	 * Text attributes report a maximum length; Cardinality, read as a double, has no such getter.
	 */
	public int getDimensionTypeMaxLength()
	throws RemoteException;
	
	/**
	 * Cardinality is the only numeric attribute here, so only it has setters that take a raw
	 * double as well as a serialized String.
	 */
	public double getCardinality()
	throws RemoteException;
	
	public int getCardinalityState()
	throws RemoteException;
	
	public String getUniqueName()
	throws RemoteException;
	
	public int getUniqueNameState()
	throws RemoteException;
	
	public int getUniqueNameMaxLength()
	throws RemoteException;
	
	public String getSortOrder()
	throws RemoteException;
	
	public int getSortOrderState()
	throws RemoteException;
	
	public int getSortOrderMaxLength()
	throws RemoteException;
	
	//
	// Metadata object association get methods
	//
	
	public AssociationList getAssociatedOLAPSchemas()
	throws RemoteException, MdException;
	
	/**
	 * Single-item view of the same role that getAssociatedOLAPSchemas returns as a list, typed as
	 * OLAPSchema.
	 */
	public OLAPSchema getAssociatedOLAPSchema()
	throws RemoteException, MdException;
	
	public AssociationList getCubes()
	throws RemoteException, MdException;
	
	public AssociationList getHierarchies()
	throws RemoteException, MdException;
	
	public AssociationList getLevels()
	throws RemoteException, MdException;
	
	public AssociationList getMeasures()
	throws RemoteException, MdException;
	
	/**
	 * Each role has an overload taking isForCurrent, with the same return type and exceptions as
	 * its no-argument form.
	 */
	public AssociationList getAssociatedOLAPSchemas( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getCubes( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getHierarchies( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getLevels( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getMeasures( boolean isForCurrent )
	throws RemoteException, MdException;
	
	//
	// Metadata object attribute set methods
	//
	
	public void setDimensionType( String serializedValue )
	throws RemoteException;
	
	/**
	 * Writes the value and its state mask in one call; setDimensionTypeState changes only the
	 * state and leaves the value as it is.
	 */
	public void setDimensionType( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setDimensionTypeState( int stateMask )
	throws RemoteException;
	
	public void setCardinality( double value )
	throws RemoteException;
	
	public void setCardinality( double value, int stateMask )
	throws RemoteException;
	
	public void setCardinality( String serializedValue )
	throws RemoteException;
	
	public void setCardinality( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setCardinalityState( int stateMask )
	throws RemoteException;
	
	public void setUniqueName( String serializedValue )
	throws RemoteException;
	
	public void setUniqueName( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setUniqueNameState( int stateMask )
	throws RemoteException;
	
	public void setSortOrder( String serializedValue )
	throws RemoteException;
	
	public void setSortOrder( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setSortOrderState( int stateMask )
	throws RemoteException;
	
	//
	// Metadata object association set methods
	//
	
	public void setAssociatedOLAPSchemas( AssociationList list )
	throws RemoteException;
	
	/**
	 * Association setters declare only RemoteException, so writing a list does not force a caller
	 * to handle MdException the way reading does.
	 */
	public void setAssociatedOLAPSchemas( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setAssociatedOLAPSchema( OLAPSchema item)
	throws RemoteException;
	
	public void setCubes( AssociationList list )
	throws RemoteException;
	
	public void setCubes( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setHierarchies( AssociationList list )
	throws RemoteException;
	
	public void setHierarchies( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setLevels( AssociationList list )
	throws RemoteException;
	
	public void setLevels( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setMeasures( AssociationList list )
	throws RemoteException;
	
	public void setMeasures( AssociationList list, int stateMask )
	throws RemoteException;
	
}
