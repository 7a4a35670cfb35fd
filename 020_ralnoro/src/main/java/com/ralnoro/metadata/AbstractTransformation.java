package com.ralnoro.metadata;

/**
 * Interface representing a SAS Metadata Model SAS_Transformation.
 */
@Deprecated
public interface AbstractTransformation extends PrimaryType
{
    // static members
    static final String ATTRIBUTE_ISACTIVE_NAME = "IsActive";
    /**
     * Attribute names used to refer to this type's attributes by name.
     */
    static final String ATTRIBUTE_TRANSFORMROLE_NAME = "TransformRole";
    static final String ATTRIBUTE_ISUSERDEFINED_NAME = "IsUserDefined";
    /**
     * Association names used to refer to this type's associations by name. Customizers and
     * ConditionActionSets use the same strings that other types use.
     */
    static final String ASSOCIATION_COMPUTELOCATIONS_NAME = 
                          "ComputeLocations";
    static final String ASSOCIATION_CONDITIONACTIONSETS_NAME = 
                          "ConditionActionSets";
    static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = 
                          "DeployedComponents";
    static final String ASSOCIATION_SOURCECODE_NAME = "SourceCode";
    static final String ASSOCIATION_SOURCESPECIFICATIONS_NAME = 
                          "SourceSpecifications";
    static final String ASSOCIATION_TARGETSPECIFICATIONS_NAME = 
                          "TargetSpecifications";
    static final String ASSOCIATION_TRANSFORMATIONSOURCES_NAME = 
                          "TransformationSources";
    static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
    static final String ASSOCIATION_SUBSTITUTIONVARIABLES_NAME = 
                          "SubstitutionVariables";
    static final String ASSOCIATION_TRANSFORMATIONTARGETS_NAME = 
                          "TransformationTargets";
    static final String ASSOCIATION_TRIGGEREDEVENTS_NAME = "TriggeredEvents";
    static final String ASSOCIATION_TRIGGERINGEVENTS_NAME = 
                          "TriggeringEvents";

	/**
	 * Creates the associated objects that must exist on a new transformation.
	 */
	void initializeRequiredObjects();
	
	/**
	 * Creates the predecessor objects for this transformation.
	 */
	void initializePredObjects();

	/**
	 * Returns the IsActive value as an integer constant. Check getIsActiveState to tell an unset
	 * value from a stored null.
	 */
	int getIsActive( );
    /**
     * Return the state of the attribute <CODE>IsActive</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getIsActiveState( );


	/**
	 * Returns the TransformRole string. Its length is limited by getTransformRoleMaxLength.
	 */
	String getTransformRole( );
    /**
     * Return the state of the attribute <CODE>TransformRole</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getTransformRoleState( );

	/**
	 * Returns the maximum allowable length of the defined string attribute.
	 */
	int getTransformRoleMaxLength( );

	/**
	 * Returns the IsUserDefined value as an integer constant. Check getIsUserDefinedState before
	 * relying on it.
	 */
	int getIsUserDefined( );
    /**
     * Return the state of the attribute <CODE>IsUserDefined</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getIsUserDefinedState( );

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>ComputeLocations</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getComputeLocations( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>ConditionActionSets</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getConditionActionSets( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>DeployedComponents</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getDeployedComponents( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>SourceCode</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getSourceCodes( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.Text - Retrieve the first <code>SourceCode</code> object in the list (no recursion) or null if there is no SourceCode.
	 */
	Text getSourceCode( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>SourceSpecifications</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getSourceSpecifications( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>TargetSpecifications</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getTargetSpecifications( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>TransformationSources</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getTransformationSources( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>Customizers</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getCustomizers( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>SubstitutionVariables</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getSubstitutionVariables( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>TransformationTargets</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getTransformationTargets( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>TriggeredEvents</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getTriggeredEvents( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>TriggeringEvents</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getTriggeringEvents( ) 
		throws MdException;


    /**
     * Pass true to use the list already held in memory, or false to fetch it again.
     */
    AssociationList getComputeLocations( boolean cached )
       throws MdException;

    /**
     * Same as getConditionActionSets(), with a choice between the list held in memory and a fresh
     * fetch.
     */
    AssociationList getConditionActionSets( boolean cached )
       throws MdException;

    /**
     * Same as getDeployedComponents(), with a choice between the list held in memory and a fresh
     * fetch.
     */
    AssociationList getDeployedComponents( boolean cached )
       throws MdException;

    /**
     * Same as getSourceCodes(), with a choice between the list held in memory and a fresh fetch.
     */
    AssociationList getSourceCodes( boolean cached )
       throws MdException;

    /**
     * Same as getSourceSpecifications(), with a choice between the list held in memory and a fresh
     * fetch.
     */
    AssociationList getSourceSpecifications( boolean cached )
       throws MdException;

    /**
     * Same as getTargetSpecifications(), with a choice between the list held in memory and a fresh
     * fetch.
     */
    AssociationList getTargetSpecifications( boolean cached )
       throws MdException;

    /**
     * Same as getTransformationSources(), with a choice between the list held in memory and a
     * fresh fetch.
     */
    AssociationList getTransformationSources( boolean cached )
       throws MdException;

    /**
     * Same as getCustomizers(), with a choice between the list held in memory and a fresh fetch.
     */
    AssociationList getCustomizers( boolean cached )
       throws MdException;

    /**
     * Same as getSubstitutionVariables(), with a choice between the list held in memory and a
     * fresh fetch.
     */
    AssociationList getSubstitutionVariables( boolean cached )
       throws MdException;

    /**
     * Same as getTransformationTargets(), with a choice between the list held in memory and a
     * fresh fetch.
     */
    AssociationList getTransformationTargets( boolean cached )
       throws MdException;

    /**
     * Same as getTriggeredEvents(), with a choice between the list held in memory and a fresh
     * fetch.
     */
    AssociationList getTriggeredEvents( boolean cached )
       throws MdException;

    /**
     * Same as getTriggeringEvents(), with a choice between the list held in memory and a fresh
     * fetch.
     */
    AssociationList getTriggeringEvents( boolean cached )
       throws MdException;

    /**
     * Set the IsActive attribute with the integer constant
     * value provided (e.g., <code>Metadata.ON</code>, 
     * <code>Metadata.OFF</code>, etc.).
     *
     * @param constant <code>int</code> The constant representing the value of the attribute
     */
	void setIsActive( final int constant );

    /**
     * Set the IsActive attribute with the integer constant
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
	void setIsActive( final int constant,
                       int state );

    /**
     * Set the IsActive attribute with the string value
     * provided, which must match one of the mdConstants indexed by
     * keyword.
     *
     * @param keyword The constant keyword.
     */
    void setIsActive( final String keyword );

    /**
     * Set the IsActive attribute with the string value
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
    void setIsActive( final String keyword,
                       int state );

    /**
     * This method allows you to set the state of the IsActive
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     */
	void setIsActiveState( final int state );

	/**
	 * @param value the <code>java.lang.String</code> value to set the <code>TransformRole</code> field to.
	 */
	void setTransformRole( final String value );

    /**
     * @param value The String value.
     * @param state
     * @see #getTransformRoleMaxLength
     */
	void setTransformRole( final String value,
                              int state );

    /**
     * This method allows you to set the state of the TransformRole
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     * @see #getTransformRoleMaxLength
     */
	void setTransformRoleState( final int state );

    /**
     * Set the IsUserDefined attribute with the integer constant
     * value provided (e.g., <code>Metadata.ON</code> 
     * <code>Metadata.OFF</code>, etc.).
     *
     * @param constant <code>int</code> The constant representing the value of the attribute
     */
	void setIsUserDefined( final int constant );

    /**
     * Set the IsUserDefined attribute with the integer constant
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
	void setIsUserDefined( final int constant,
                       int state );

    /**
     * Set the IsUserDefined attribute with the string value
     * provided, which must match one of the mdConstants indexed by
     * keyword.
     *
     * @param keyword The constant keyword.
     */
    void setIsUserDefined( final String keyword );

    /**
     * Set the IsUserDefined attribute with the string value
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
    void setIsUserDefined( final String keyword,
                       int state );

    /**
     * This method allows you to set the state of the IsUserDefined
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     */
	void setIsUserDefinedState( final int state );

    /**
     * @param associationList - sets the value to <code>ComputeLocations</code> field.
     */
	void setComputeLocations( final AssociationList associationList );

    /**
     * The sortOrder argument controls where this change is placed among other pending association
     * changes.
     */
    void setComputeLocations( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>ConditionActionSets</code> field.
     */
	void setConditionActionSets( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setConditionActionSets( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>DeployedComponents</code> field.
     */
	void setDeployedComponents( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setDeployedComponents( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>SourceCode</code> field.
     */
	void setSourceCodes( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setSourceCodes( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param text - sets the supplied object to be the only <code>SourceCode</code> field.
     * Identical to issuing setSourceCodes(al) where <code> al.insert(text);</code>.
     */
	void setSourceCode( final Text text );

    /**
     * @param associationList - sets the value to <code>SourceSpecifications</code> field.
     */
	void setSourceSpecifications( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setSourceSpecifications( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>TargetSpecifications</code> field.
     */
	void setTargetSpecifications( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setTargetSpecifications( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>TransformationSources</code> field.
     */
	void setTransformationSources( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setTransformationSources( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>Customizers</code> field.
     */
	void setCustomizers( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setCustomizers( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>SubstitutionVariables</code> field.
     */
	void setSubstitutionVariables( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setSubstitutionVariables( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>TransformationTargets</code> field.
     */
	void setTransformationTargets( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setTransformationTargets( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>TriggeredEvents</code> field.
     */
	void setTriggeredEvents( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setTriggeredEvents( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>TriggeringEvents</code> field.
     */
	void setTriggeringEvents( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setTriggeringEvents( final AssociationList associationList, 
                           int sortOrder );

}
