package com.ralnoro.metadata;

/**
 * Interface representing a SAS Metadata Model SAS_Aggregation.
 */
@Deprecated
public interface Aggregation extends PrimaryType
{
    // static members
    static final String ATTRIBUTE_TYPE_NAME = "Type";
    /**
     * Attribute name used to refer to the Nway attribute by name.
     */
    static final String ATTRIBUTE_NWAY_NAME = "Nway";
    /**
     * Association names used to refer to this type's associations by name.
     */
    static final String ASSOCIATION_LEVELS_NAME = "Levels";
    static final String ASSOCIATION_AGGREGATIONTABLES_NAME = 
                          "AggregationTables";
    static final String ASSOCIATION_OWNINGCUBE_NAME = "OwningCube";

	/**
	 * Creates the associated objects that must exist on a new aggregation.
	 */
	void initializeRequiredObjects();

	/**
	 * Creates the predecessor objects for this aggregation.
	 */
	void initializePredObjects();

	/**
	 * Returns the Type string. Its length is limited by getTypeMaxLength, and getTypeState tells
	 * an unset value from a stored null.
	 */
	String getType( );
    /**
     * Return the state of the attribute <CODE>Type</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL},
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getTypeState( );

	/**
	 * Returns the maximum allowable length of the defined string attribute.
	 */
	int getTypeMaxLength( );

	/**
	 * Returns Nway as an integer constant. Check getNwayState before relying on it.
	 */
	int getNway( );
    /**
     * Return the state of the attribute <CODE>Nway</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL},
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getNwayState( );

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>Levels</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getLevels( )
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>AggregationTables</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getAggregationTables( )
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>OwningCube</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getOwningCubes( )
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.Cube - Retrieve the first <code>OwningCube</code> object in the list (no recursion) or null if there is no OwningCube.
	 */
	Cube getOwningCube( )
		throws MdException;


    /**
     * Pass true to use the list already held in memory, or false to fetch it again.
     */
    AssociationList getLevels( boolean cached )
       throws MdException;

    /**
     * Same as getAggregationTables(), with a choice between the list held in memory and a fresh
     * fetch.
     */
    AssociationList getAggregationTables( boolean cached )
       throws MdException;

    /**
     * Same as getOwningCubes(), with a choice between the list held in memory and a fresh fetch.
     */
    AssociationList getOwningCubes( boolean cached )
       throws MdException;

	/**
	 * @param value the <code>java.lang.String</code> value to set the <code>Type</code> field to.
	 */
	void setType( final String value );

    /**
     * @param value The String value.
     * @param state
     * @see #getTypeMaxLength
     */
	void setType( final String value,
                              int state );

    /**
     * This method allows you to set the state of the Type
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     * @see #getTypeMaxLength
     */
	void setTypeState( final int state );

    /**
     * Set the Nway attribute with the integer constant
     * value provided (e.g., <code>Metadata.ON</code> 
     * <code>Metadata.OFF</code>, etc.).
     *
     * @param constant <code>int</code> The constant representing the value of the attribute
     */
	void setNway( final int constant );

    /**
     * Set the Nway attribute with the integer constant
     * value provided (e.g., <code>Metadata.ON</code>, 
     * <code>Metadata.OFF</code>, etc.) and the state 
     * (attribute is being set to a null or <tt>non-null</tt> value).
     *
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @param constant <code>int</code> The constant representing the value of the attribute
     * @param state
     */
	void setNway( final int constant,
                       int state );

    /**
     * Set the Nway attribute with the string value
     * provided, which must match one of the mdConstants indexed by
     * keyword.
     *
     * @param keyword The constant keyword.
     */
    void setNway( final String keyword );

    /**
     * Set the Nway attribute with the string value
     * provided, which must match one of the mdConstants indexed by
     * keyword and the state
     * (attribute is being set to a null or <tt>non-null</tt> value).
     *
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @param keyword The constant keyword.
     * @param state
     */
    void setNway( final String keyword,
                       int state );

    /**
     * This method allows you to set the state of the Nway
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     */
	void setNwayState( final int state );

    /**
     * @param associationList - sets the value to <code>Levels</code> field.
     */
	void setLevels( final AssociationList associationList );

    /**
     * The sortOrder argument controls where this change is placed among other pending association
     * changes.
     */
    void setLevels( final AssociationList associationList,
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>AggregationTables</code> field.
     */
	void setAggregationTables( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setAggregationTables( final AssociationList associationList,
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>OwningCube</code> field.
     */
	void setOwningCubes( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setOwningCubes( final AssociationList associationList,
                           int sortOrder );

    /**
     * @param cube - sets the supplied object to be the only <code>OwningCube</code> field.
     * Identical to issuing setOwningCubes(al) where <code> al.insert(cube);</code>.
     */
	void setOwningCube( final Cube cube );

}
