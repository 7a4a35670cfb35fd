package com.ralnoro.metadata;

/**
 * Interface representing a SAS Metadata Model SAS_Property.
 */
@Deprecated
public interface AbstractProperty extends LocalizedType
{
    // static members
    static final String ATTRIBUTE_ISVISIBLE_NAME = "IsVisible";
    /**
     * Attribute names used to refer to this type's attributes by name.
     */
    static final String ATTRIBUTE_ISUPDATEABLE_NAME = "IsUpdateable";
    static final String ATTRIBUTE_ISEXPERT_NAME = "IsExpert";
    static final String ATTRIBUTE_ISREQUIRED_NAME = "IsRequired";
    static final String ATTRIBUTE_ISLINKED_NAME = "IsLinked";
    /**
     * Association names used to refer to this type's associations by name.
     */
    static final String ASSOCIATION_ASSOCIATEDPROPERTYGROUP_NAME = 
                          "AssociatedPropertyGroup";
    static final String ASSOCIATION_STOREDCONFIGURATION_NAME = 
                          "StoredConfiguration";
    static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
    static final String ASSOCIATION_EDITORS_NAME = "Editors";
    static final String ASSOCIATION_VALIDATORS_NAME = "Validators";

	/**
	 * Creates the associated objects that must exist on a new property.
	 */
	void initializeRequiredObjects();
	
	/**
	 * Creates the predecessor objects for this property.
	 */
	void initializePredObjects();

	/**
	 * Returns the IsVisible value as an integer constant. Use getIsVisibleState to tell an unset
	 * value from a stored null.
	 */
	int getIsVisible( );
    /**
     * Return the state of the attribute <CODE>IsVisible</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getIsVisibleState( );


	/**
	 * Returns the IsUpdateable value as an integer constant. Check getIsUpdateableState before
	 * relying on it.
	 */
	int getIsUpdateable( );
    /**
     * Return the state of the attribute <CODE>IsUpdateable</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getIsUpdateableState( );


	/**
	 * Returns the IsExpert value as an integer constant. Check getIsExpertState before relying on
	 * it.
	 */
	int getIsExpert( );
    /**
     * Return the state of the attribute <CODE>IsExpert</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getIsExpertState( );


	/**
	 * Returns the IsRequired value as an integer constant. Check getIsRequiredState before relying
	 * on it.
	 */
	int getIsRequired( );
    /**
     * Return the state of the attribute <CODE>IsRequired</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getIsRequiredState( );


	/**
	 * Returns the IsLinked value as an integer constant. Check getIsLinkedState before relying on
	 * it.
	 */
	int getIsLinked( );
    /**
     * Return the state of the attribute <CODE>IsLinked</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getIsLinkedState( );

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>AssociatedPropertyGroup</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getAssociatedPropertyGroups( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.PropertyGroup - Retrieve the first <code>AssociatedPropertyGroup</code> object in the list (no recursion) or null if there is no AssociatedPropertyGroup.
	 */
	PropertyGroup getAssociatedPropertyGroup( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>StoredConfiguration</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getStoredConfigurations( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.Text - Retrieve the first <code>StoredConfiguration</code> object in the list (no recursion) or null if there is no StoredConfiguration.
	 */
	Text getStoredConfiguration( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>Customizers</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getCustomizers( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>Editors</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getEditors( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>Validators</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getValidators( ) 
		throws MdException;


    /**
     * Pass true to use the list already held in memory, or false to fetch it again.
     */
    AssociationList getAssociatedPropertyGroups( boolean cached )
       throws MdException;

    /**
     * Same as getStoredConfigurations(), with a choice between the list held in memory and a fresh
     * fetch.
     */
    AssociationList getStoredConfigurations( boolean cached )
       throws MdException;

    /**
     * Same as getCustomizers(), with a choice between the list held in memory and a fresh fetch.
     */
    AssociationList getCustomizers( boolean cached )
       throws MdException;

    /**
     * Same as getEditors(), with a choice between the list held in memory and a fresh fetch.
     */
    AssociationList getEditors( boolean cached )
       throws MdException;

    /**
     * Same as getValidators(), with a choice between the list held in memory and a fresh fetch.
     */
    AssociationList getValidators( boolean cached )
       throws MdException;

    /**
     * Set the IsVisible attribute with the integer constant
     * value provided (e.g., <code>Metadata.ON</code>, 
     * <code>Metadata.OFF</code>, etc.).
     *
     * @param constant <code>int</code> The constant representing the value of the attribute
     */
	void setIsVisible( final int constant );

    /**
     * Set the IsVisible attribute with the integer constant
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
	void setIsVisible( final int constant,
                       int state );

    /**
     * Set the IsVisible attribute with the string value
     * provided, which must match one of the mdConstants indexed by
     * keyword.
     *
     * @param keyword The constant keyword.
     */
    void setIsVisible( final String keyword );

    /**
     * Set the IsVisible attribute with the string value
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
    void setIsVisible( final String keyword,
                       int state );

    /**
     * This method allows you to set the state of the IsVisible
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     */
	void setIsVisibleState( final int state );

    /**
     * Set the IsUpdateable attribute with the integer constant
     * value provided (e.g., <code>Metadata.ON</code>, 
     * <code>Metadata.OFF</code>, etc.).
     *
     * @param constant <code>int</code> The constant representing the value of the attribute
     */
	void setIsUpdateable( final int constant );

    /**
     * Set the IsUpdateable attribute with the integer constant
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
	void setIsUpdateable( final int constant,
                       int state );

    /**
     * Set the IsUpdateable attribute with the string value
     * provided, which must match one of the mdConstants indexed by
     * keyword.
     *
     * @param keyword The constant keyword.
     */
    void setIsUpdateable( final String keyword );

    /**
     * Set the IsUpdateable attribute with the string value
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
    void setIsUpdateable( final String keyword,
                       int state );

    /**
     * This method allows you to set the state of the IsUpdateable
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     */
	void setIsUpdateableState( final int state );

    /**
     * Set the IsExpert attribute with the integer constant
     * value provided (e.g., <code>Metadata.ON</code>, 
     * <code>Metadata.OFF</code>, etc.).
     *
     * @param constant <code>int</code> The constant representing the value of the attribute
     */
	void setIsExpert( final int constant );

    /**
     * Set the IsExpert attribute with the integer constant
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
	void setIsExpert( final int constant,
                       int state );

    /**
     * Set the IsExpert attribute with the string value
     * provided, which must match one of the mdConstants indexed by
     * keyword.
     *
     * @param keyword The constant keyword.
     */
    void setIsExpert( final String keyword );

    /**
     * Set the IsExpert attribute with the string value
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
    void setIsExpert( final String keyword,
                       int state );

    /**
     * This method allows you to set the state of the IsExpert
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     */
	void setIsExpertState( final int state );

    /**
     * Set the IsRequired attribute with the integer constant
     * value provided (e.g., <code>Metadata.ON</code>, 
     * <code>Metadata.OFF</code>, etc.).
     *
     * @param constant <code>int</code> The constant representing the value of the attribute
     */
	void setIsRequired( final int constant );

    /**
     * Set the IsRequired attribute with the integer constant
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
	void setIsRequired( final int constant,
                       int state );

    /**
     * Set the IsRequired attribute with the string value
     * provided, which must match one of the mdConstants indexed by
     * keyword.
     *
     * @param keyword The constant keyword.
     */
    void setIsRequired( final String keyword );

    /**
     * Set the IsRequired attribute with the string value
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
    void setIsRequired( final String keyword,
                       int state );

    /**
     * This method allows you to set the state of the IsRequired
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     */
	void setIsRequiredState( final int state );

    /**
     * Set the IsLinked attribute with the integer constant
     * value provided (e.g., <code>Metadata.ON</code>, 
     * <code>Metadata.OFF</code>, etc.).
     *
     * @param constant <code>int</code> The constant representing the value of the attribute
     */
	void setIsLinked( final int constant );

    /**
     * Set the IsLinked attribute with the integer constant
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
	void setIsLinked( final int constant,
                       int state );

    /**
     * Set the IsLinked attribute with the string value
     * provided, which must match one of the mdConstants indexed by
     * keyword.
     *
     * @param keyword The constant keyword.
     */
    void setIsLinked( final String keyword );

    /**
     * Set the IsLinked attribute with the string value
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
    void setIsLinked( final String keyword,
                       int state );

    /**
     * This method allows you to set the state of the IsLinked
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     */
	void setIsLinkedState( final int state );

    /**
     * @param associationList - sets the value to <code>AssociatedPropertyGroup</code> field.
     */
	void setAssociatedPropertyGroups( final AssociationList associationList );

    /**
     * The sortOrder argument controls where this change is placed among other pending association
     * changes.
     */
    void setAssociatedPropertyGroups( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param propertyGroup - sets the supplied object to be the only <code>AssociatedPropertyGroup</code> field.
     * Identical to issuing setAssociatedPropertyGroups(al) where <code> al.insert(propertyGroup);</code>.
     */
	void setAssociatedPropertyGroup( final PropertyGroup propertyGroup );

    /**
     * @param associationList - sets the value to <code>StoredConfiguration</code> field.
     */
	void setStoredConfigurations( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setStoredConfigurations( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param text - sets the supplied object to be the only <code>StoredConfiguration</code> field.
     * Identical to issuing setStoredConfigurations(al) where <code> al.insert(text);</code>.
     */
	void setStoredConfiguration( final Text text );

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
     * @param associationList - sets the value to <code>Editors</code> field.
     */
	void setEditors( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setEditors( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>Validators</code> field.
     */
	void setValidators( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setValidators( final AssociationList associationList, 
                           int sortOrder );

}
