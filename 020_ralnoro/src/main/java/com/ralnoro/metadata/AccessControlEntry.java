package com.ralnoro.metadata;

/**
 * Interface representing a SAS Metadata Model SAS_AccessControlEntry.
 */
@Deprecated
public interface AccessControlEntry extends AccessControl
{
    // static members
    static final String ASSOCIATION_ASSOCIATEDCONDITION_NAME = 
                          "AssociatedCondition";
    /**
     * Association names used to refer to this type's associations by name. They are added to the
     * ones inherited from AccessControl.
     */
    static final String ASSOCIATION_IDENTITIES_NAME = "Identities";
    /**
     * Name of the association that holds the permissions granted or denied by this entry.
     */
    static final String ASSOCIATION_PERMISSIONS_NAME = "Permissions";

	/**
	 * Creates the associated objects that must exist on a new entry. This redeclares the method
	 * inherited from AccessControl.
	 */
	void initializeRequiredObjects();
	
	/**
	 * Creates the predecessor objects for this entry.
	 */
	void initializePredObjects();

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>AssociatedCondition</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getAssociatedConditions( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.PermissionCondition - Retrieve the first <code>AssociatedCondition</code> object in the list (no recursion) or null if there is no AssociatedCondition.
	 */
	PermissionCondition getAssociatedCondition( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>Identities</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getIdentities( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>Permissions</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getPermissions( ) 
		throws MdException;


    /**
     * Pass true to use the list already held in memory, or false to fetch it again.
     */
    AssociationList getAssociatedConditions( boolean cached )
       throws MdException;

    /**
     * Same as getIdentities(), with a choice between the list held in memory and a fresh fetch.
     */
    AssociationList getIdentities( boolean cached )
       throws MdException;

    /**
     * Same as getPermissions(), with a choice between the list held in memory and a fresh fetch.
     */
    AssociationList getPermissions( boolean cached )
       throws MdException;

    /**
     * @param associationList - sets the value to <code>AssociatedCondition</code> field.
     */
	void setAssociatedConditions( final AssociationList associationList );

    /**
     * The sortOrder argument controls where this change is placed among other pending association
     * changes.
     */
    void setAssociatedConditions( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param permissionCondition - sets the supplied object to be the only <code>AssociatedCondition</code> field.
     * Identical to issuing setAssociatedConditions(al) where <code> al.insert(permissionCondition);</code>.
     */
	void setAssociatedCondition( final PermissionCondition permissionCondition );

    /**
     * @param associationList - sets the value to <code>Identities</code> field.
     */
	void setIdentities( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setIdentities( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>Permissions</code> field.
     */
	void setPermissions( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setPermissions( final AssociationList associationList, 
                           int sortOrder );

}
