package com.ralnoro.metadata;

/**
 * Interface representing a SAS Metadata Model SAS_AccessControl.
 */
@Deprecated
public interface AccessControl extends PrimaryType
{
    // static members
    static final String ASSOCIATION_OBJECTS_NAME = "Objects";
    /**
     * Name of the association to the templates applied by this access control.
     */
    static final String ASSOCIATION_ACCESSCONTROLTEMPLATES_NAME = 
                          "AccessControlTemplates";

	/**
	 * Creates the associated objects that must exist on a new access control.
	 */
	void initializeRequiredObjects();
	
	/**
	 * Creates the predecessor objects for this access control.
	 */
	void initializePredObjects();

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>Objects</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getObjects( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>AccessControlTemplates</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getAccessControlTemplates( ) 
		throws MdException;


    /**
     * Pass true to use the list already held in memory, or false to fetch it again.
     */
    AssociationList getObjects( boolean cached )
       throws MdException;

    /**
     * Same as getAccessControlTemplates(), with a choice between the list held in memory and a
     * fresh fetch.
     */
    AssociationList getAccessControlTemplates( boolean cached )
       throws MdException;

    /**
     * @param associationList - sets the value to <code>Objects</code> field.
     */
	void setObjects( final AssociationList associationList );

    /**
     * The sortOrder argument controls where this change is placed among other pending association
     * changes.
     */
    void setObjects( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>AccessControlTemplates</code> field.
     */
	void setAccessControlTemplates( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setAccessControlTemplates( final AssociationList associationList, 
                           int sortOrder );

}
