package com.ralnoro.metadata;

/**
 * Interface representing a SAS Metadata Model SAS_Extension.
 */
@Deprecated
public interface AbstractExtension extends SecondaryType
{
    // static members
    static final String ATTRIBUTE_EXTENSIONTYPE_NAME = "ExtensionType";
    /**
     * Name of the association that links this extension to the object it extends.
     */
    static final String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";

	/**
	 * Creates the associated objects that must exist on a new instance of this type.
	 */
	void initializeRequiredObjects();

	/**
	 * Creates the predecessor objects for this instance.
	 */
	void initializePredObjects();

	/**
	 * @return java.lang.String - The value found in the <code>ExtensionType</code> field
	 *             of the metadata object represented by this java object.
	 */
	String getExtensionType( );
    /**
    * Return the state of the attribute <CODE>ExtensionType</CODE> for this object.
    * Note that in a model's object flow, the possible attribute states are
    * defined on the attribute's METAMODELATTRIBUTE definition, not the fact
    * that all concrete MDObjects support all possible attribute states.
    *
    * @return One of {@link #NOT_SUPPLIED}, {@link #SUPPLIED_NULL},
    *         {@link #SUPPLIED_NONNULL}.
    *
    */
	int getExtensionTypeState( );

	/**
	 * Returns the maximum allowable length of the defined string attribute.
	 */
	int getExtensionTypeMaxLength( );

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>OwningObject</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getOwningObjects( )
		throws MdException;

    /**
     * Return the first item of the <code>OwningObject</code> association list.
     */
	Root getOwningObject( )
		throws MdException;


    /**
     * Pass true to use the list already held in memory, or false to fetch it again.
     */
    AssociationList getOwningObjects( boolean cached )
       throws MdException;

    /**
	* @param type <code>java.lang.String</code> the value to set the <code>ExtensionType</code> field to.
    */
	void setExtensionType( final String type );

    /**
     * The sortOrder argument controls where this value is placed among other pending changes.
     */
    void setExtensionType( final String type, int sortOrder );

    /**
    * This method allows you to set the state of the attribute using one of the
    * designated integer values.
    *
    * @param state NOT_SUPPLIED, SUPPLIED_NULL, SUPPLIED_NONNULL.
    */
	void setExtensionTypeState( final int state );

    /**
     * @param associationList - sets the value to <code>OwningObject</code> field.
     */
	void setOwningObjects( final AssociationList associationList );

    /**
     * The sortOrder argument controls where this change is placed among other pending changes.
     */
    void setOwningObjects( final AssociationList associationList,
                           int sortOrder );

    /**
     * @param root - sets the supplied object to be the only <code>OwningObject</code> field.
     * Identical to issuing setOwningObjects(al) where <code> al.insert(root);</code>.
     */
	void setOwningObject( final Root root );

}
