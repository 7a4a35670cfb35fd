package com.ralnoro.metadata;

/**
 * Interface representing a SAS Metadata Model SAS_Action.
 */
@Deprecated
public interface Action extends PrimaryType
{
    // static members
    static final String ATTRIBUTE_UNIQUEIDENTIFIER_NAME = 
                          "UniqueIdentifier";
    /**
     * Attribute names used to refer to this type's attributes by name.
     */
    static final String ATTRIBUTE_ACTIONTYPE_NAME = "ActionType";
    static final String ATTRIBUTE_INSTANCEVERSION_NAME = 
                          "InstanceVersion";
    /**
     * Name of the association that links this action to its condition-action sets.
     */
    static final String ASSOCIATION_CONDITIONACTIONSETS_NAME = 
                          "ConditionActionSets";

	/**
	 * Creates the associated objects that must exist on a new action.
	 */
	void initializeRequiredObjects();
	
	/**
	 * Creates the predecessor objects for this action.
	 */
	void initializePredObjects();

	/**
	 * Returns the UniqueIdentifier string. Its length is limited by getUniqueIdentifierMaxLength.
	 */
	String getUniqueIdentifier( );
    /**
     * Return the state of the attribute <CODE>UniqueIdentifier</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getUniqueIdentifierState( );

	/**
	 * Returns the maximum allowable length of the defined string attribute.
	 */
	int getUniqueIdentifierMaxLength( );

	/**
	 * Returns the ActionType string. Its length is limited by getActionTypeMaxLength.
	 */
	String getActionType( );
    /**
     * Return the state of the attribute <CODE>ActionType</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getActionTypeState( );

	/**
	 * Returns the maximum allowable length of the defined string attribute.
	 */
	int getActionTypeMaxLength( );

	/**
	 * Returns InstanceVersion as an integer. Check getInstanceVersionState to tell an unset value
	 * from a stored null.
	 */
	int getInstanceVersion( );
    /**
     * Return the state of the attribute <CODE>InstanceVersion</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getInstanceVersionState( );

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>ConditionActionSets</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getConditionActionSets( ) 
		throws MdException;


    /**
     * Pass true to use the list already held in memory, or false to fetch it again.
     */
    AssociationList getConditionActionSets( boolean cached )
       throws MdException;

	/**
	 * @param value the <code>java.lang.String</code> value to set the <code>UniqueIdentifier</code> field to.
	 */
	void setUniqueIdentifier( final String value );

    /**
     * @param value The String value.
     * @param state
     * @see #getUniqueIdentifierMaxLength
     */
	void setUniqueIdentifier( final String value,
                              int state );

    /**
     * This method allows you to set the state of the UniqueIdentifier
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     * @see #getUniqueIdentifierMaxLength
     */
	void setUniqueIdentifierState( final int state );

	/**
	 * @param value the <code>java.lang.String</code> value to set the <code>ActionType</code> field to.
	 */
	void setActionType( final String value );

    /**
     * @param value The String value.
     * @param state
     * @see #getActionTypeMaxLength
     */
	void setActionType( final String value,
                              int state );

    /**
     * This method allows you to set the state of the ActionType
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     * @see #getActionTypeMaxLength
     */
	void setActionTypeState( final int state );

    /**
     * Set the InstanceVersion attribute with the integer constant
     * value provided (e.g., <code>Metadata.ON</code> 
     * <code>Metadata.OFF</code>, etc.).
     *
     * @param constant <code>int</code> The constant representing the value of the attribute
     */
	void setInstanceVersion( final int constant );

    /**
     * Set the InstanceVersion attribute with the integer constant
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
	void setInstanceVersion( final int constant,
                       int state );

    /**
     * Set the InstanceVersion attribute with the string value
     * provided, which must match one of the mdConstants indexed by
     * keyword.
     *
     * @param keyword The constant keyword.
     */
    void setInstanceVersion( final String keyword );

    /**
     * Set the InstanceVersion attribute with the string value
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
    void setInstanceVersion( final String keyword,
                       int state );

    /**
     * This method allows you to set the state of the InstanceVersion
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     */
	void setInstanceVersionState( final int state );

    /**
     * @param associationList - sets the value to <code>ConditionActionSets</code> field.
     */
	void setConditionActionSets( final AssociationList associationList );

    /**
     * The sortOrder argument controls where this change is placed among other pending association
     * changes.
     */
    void setConditionActionSets( final AssociationList associationList, 
                           int sortOrder );

}
