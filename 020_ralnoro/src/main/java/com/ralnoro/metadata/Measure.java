package com.ralnoro.metadata;

/**
 * Attributes :<br>
 *      IsStoredStatistic: Integer <br>
 *      Statistic: String <br>
 *      UniqueName: String <br>
 *      Units: String <br>
 * Associations :<br>
 *      Cubes       : AssociationList that contains Cube objects <br>
 *      OwningDimension  : Dimension as owning <br>
 *      
 */
@Deprecated
public interface Measure extends LogicalColumn
{
    /**
     * The name of the IsStoredStatistic attribute.
     */
    public static final String ATTRIBUTE_ISSTOREDSTATISTIC_NAME="IsStoredStatistic";
    /**
     * The name of the Statistic attribute.
     */
    public static final String ATTRIBUTE_STATISTIC_NAME="Statistic";
    /**
     * The name of the UniqueName attribute.
     */
    public static final String ATTRIBUTE_UNIQUENAME_NAME="UniqueName";
    /**
     * The name of the Units attribute.
     */
    public static final String ATTRIBUTE_UNITS_NAME="Units";
    /**
     * The name of the Cubes association.
     */
    public static final String ASSOCIATION_CUBES_NAME="Cubes";
    /**
     * The name of the OwningDimension association.
     */
    public static final String ASSOCIATION_OWNINGDIMENSION_NAME="OwningDimension";

    // Method to initialize required attributes of this object and its filter.
    public void initializeRequiredObjects();
    // Method to initialize attributes that are predecessor to some other attributes
    public void initializePredObjects();
    
    /**
     * Returns the attribute's value.   
     */
    public int getIsStoredStatistic();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getIsStoredStatisticState();
    /**
     * Returns the attribute's value.   
     */
    public String getStatistic();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getStatisticState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getStatisticMaxLength();
    /**
     * Returns the attribute's value.   
     */
    public String getUniqueName();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getUniqueNameState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getUniqueNameMaxLength();
    /**
     * Returns the attribute's value.   
     */
    public String getUnits();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getUnitsState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getUnitsMaxLength();

    /**
     * Returns a copy of the Cubes association.
     * May return null.
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getCubes() throws MdException;
    /**
     * Returns a copy of the OwningDimensions association.
     * May return null.
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getOwningDimensions() throws MdException;
    /**
     * Returns the OwningDimensions association as a single object.
     * May return null if there is no valid association.  If there is one or more associated objects, returns first object. 
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public Dimension getOwningDimension() throws MdException;
    
    /**
     * Returns a copy of the Cubes association.
     * May return null.
     * @param fetch Set true to ensure the association has been fetched, false to return the current association, if any
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getCubes( boolean fetch ) throws MdException;
    /**
     * Returns a copy of the OwningDimensions association.
     * May return null.
     * @param fetch Set true to ensure the association has been fetched, false to return the current association, if any
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getOwningDimensions( boolean fetch ) throws MdException;


    /**
     * Sets the attribute value. 
     */
    public void setIsStoredStatistic( int value );
    /**
     * Sets the attribute value. 
     */
    public void setIsStoredStatistic( int value , int state);
    /**
     * Sets the attribute value. 
     */
    public void setIsStoredStatistic( String value );
    /**
     * Sets the attribute value. 
     */
    public void setIsStoredStatistic( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setIsStoredStatisticState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setStatistic( String value );
    /**
     * Sets the attribute value. 
     */
    public void setStatistic( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setStatisticState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setUniqueName( String value );
    /**
     * Sets the attribute value. 
     */
    public void setUniqueName( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setUniqueNameState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setUnits( String value );
    /**
     * Sets the attribute value. 
     */
    public void setUnits( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setUnitsState( int state);
    /**
     * Sets the Cubes association.
     * The passed association list must contain Cube objects.
     */
    public void setCubes( AssociationList value );
    /**
     * Sets the Cubes association and its state.
     * @see MetadataState
     */
    public void setCubes( AssociationList value, int state );
    /**
     * Sets the OwningDimensions association.
     * The passed association list must contain Dimension objects.
     */
    public void setOwningDimensions( AssociationList value );
    /**
     * Sets the OwningDimensions association and its state.
     * @see MetadataState
     */
    public void setOwningDimensions( AssociationList value, int state );
    /**
     * Sets the OwningDimension association.
     * Sets the association to contain the passed association.
     * 
     */
    public void setOwningDimension(Dimension value);
}
