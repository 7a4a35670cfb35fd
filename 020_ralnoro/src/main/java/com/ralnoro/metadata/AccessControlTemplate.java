package com.ralnoro.metadata;

/**
 * Interface representing a SAS Metadata Model SAS_AccessControlTemplate.
 */
@Deprecated
public interface AccessControlTemplate extends AccessControl
{
    // static members
    static final String ATTRIBUTE_USE_NAME = "Use";
    /**
     * Name of the association that holds the items this template controls.
     */
    static final String ASSOCIATION_ACCESSCONTROLITEMS_NAME = 
                          "AccessControlItems";

	/**
	 * Creates the associated objects that must exist on a new template.
	 */
	void initializeRequiredObjects();
	
	/**
	 * Creates the predecessor objects for this template.
	 */
	void initializePredObjects();

	/**
	 * Returns the Use string. Its length is limited by getUseMaxLength, and getUseState tells an
	 * unset value from a stored null.
	 */
	String getUse( );
    /**
     * Return the state of the attribute <CODE>Use</CODE> for this object.
     * Note that in a model's object flow, the possible attribute states are
     * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
     * that all concrete MDObjects support all possible attribute states.
     *
     * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL}, 
     *         {@link #SUPPLIED_NONNULL}.
     *
     */
	int getUseState( );

	/**
	 * Returns the maximum allowable length of the defined string attribute.
	 */
	int getUseMaxLength( );

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>AccessControlItems</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getAccessControlItems( ) 
		throws MdException;


    /**
     * Pass true to use the list already held in memory, or false to fetch it again.
     */
    AssociationList getAccessControlItems( boolean cached )
       throws MdException;

	/**
	 * @param value the <code>java.lang.String</code> value to set the <code>Use</code> field to.
	 */
	void setUse( final String value );

    /**
     * @param value The String value.
     * @param state
     * @see #getUseMaxLength
     */
	void setUse( final String value,
                              int state );

    /**
     * This method allows you to set the state of the Use
     * attribute using one of the designated integer values.
     *
     * @param state {@link Metadata#NOT_SUPPLIED}, {@link Metadata#SUPPLIED_NULL},
     *              {@link Metadata#SUPPLIED_NONNULL}.
     * @see #getUseMaxLength
     */
	void setUseState( final int state );

    /**
     * @param associationList - sets the value to <code>AccessControlItems</code> field.
     */
	void setAccessControlItems( final AssociationList associationList );

    /**
     * The sortOrder argument controls where this change is placed among other pending association
     * changes.
     */
    void setAccessControlItems( final AssociationList associationList, 
                           int sortOrder );

}
