package com.ralnoro.metadata;

/**
 * Interface representing a SAS Metadata Model SAS_Prompt.
 */
@Deprecated
public interface AbstractPrompt extends PrimaryType
{
    // static members
    static final String ASSOCIATION_PROMPTREFERENCES_NAME = "PromptReferences";
    /**
     * Association name strings used to refer to this type's associations by name.
     */
    static final String ASSOCIATION_VALUESOURCE_NAME = "ValueSource";
    static final String ASSOCIATION_PROMPTENABLEDOBJECT_NAME = 
                          "PromptEnabledObject";
    static final String ASSOCIATION_REFERENCEDPROMPTS_NAME = 
                          "ReferencedPrompts";

	/**
	 * Creates the associated objects that must exist on a new prompt.
	 */
	void initializeRequiredObjects();
	
	/**
	 * Creates the predecessor objects for this prompt.
	 */
	void initializePredObjects();

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>PromptReferences</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getPromptReferences( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>ValueSource</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getValueSources( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.Transformation - Retrieve the first <code>ValueSource</code> object in the list (no recursion) or null if there is no ValueSource.
	 */
	Transformation getValueSource( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>PromptEnabledObject</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getPromptEnabledObjects( ) 
		throws MdException;

    /**
     * Return the first item of the <code>PromptEnabledObject</code> association list.
     */
	Root getPromptEnabledObject( ) 
		throws MdException;

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>ReferencedPrompts</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getReferencedPrompts( ) 
		throws MdException;


    /**
     * Pass true to use the list already held in memory, or false to fetch it again.
     */
    AssociationList getPromptReferences( boolean cached )
       throws MdException;

    /**
     * Same as getValueSources(), with a choice between the list held in memory and a fresh fetch.
     */
    AssociationList getValueSources( boolean cached )
       throws MdException;

    /**
     * Same as getPromptEnabledObjects(), with a choice between the list held in memory and a fresh
     * fetch.
     */
    AssociationList getPromptEnabledObjects( boolean cached )
       throws MdException;

    /**
     * Same as getReferencedPrompts(), with a choice between the list held in memory and a fresh
     * fetch.
     */
    AssociationList getReferencedPrompts( boolean cached )
       throws MdException;

    /**
     * @param associationList - sets the value to <code>PromptReferences</code> field.
     */
	void setPromptReferences( final AssociationList associationList );

    /**
     * The sortOrder argument controls where this change is placed among other pending changes.
     */
    void setPromptReferences( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param associationList - sets the value to <code>ValueSource</code> field.
     */
	void setValueSources( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setValueSources( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param transformation - sets the supplied object to be the only <code>ValueSource</code> field.
     * Identical to issuing setValueSources(al) where <code> al.insert(transformation);</code>.
     */
	void setValueSource( final Transformation transformation );

    /**
     * @param associationList - sets the value to <code>PromptEnabledObject</code> field.
     */
	void setPromptEnabledObjects( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setPromptEnabledObjects( final AssociationList associationList, 
                           int sortOrder );

    /**
     * @param root - sets the supplied object to be the only <code>PromptEnabledObject</code> field.
     * Identical to issuing setPromptEnabledObjects(al) where <code> al.insert(root);</code>.
     */
	void setPromptEnabledObject( final Root root );

    /**
     * @param associationList - sets the value to <code>ReferencedPrompts</code> field.
     */
	void setReferencedPrompts( final AssociationList associationList );

    /**
     * The sortOrder argument orders this change relative to the other pending association changes.
     */
    void setReferencedPrompts( final AssociationList associationList, 
                           int sortOrder );

}
