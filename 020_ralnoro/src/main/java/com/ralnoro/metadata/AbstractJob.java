package com.ralnoro.metadata;

/**
 * Interface representing a SAS Metadata Model View SAS_Job.
 */
@Deprecated
public interface AbstractJob extends Transformation
{
    // static members
    static final String ASSOCIATION_JOBACTIVITIES_NAME 
                 = "JobActivities";

	/**
	 * Creates the associated objects that must exist on a new job.
	 */
	void initializeRequiredObjects();
	
	/**
	 * Creates the predecessor objects for this job.
	 */
	void initializePredObjects();

	/**
	 * @return com.ralnoro.metadata.AssociationList - The association list for the <code>JobActivities</code> field
	 * 				 of the metadata obejct represented by this java object.
	 */
	AssociationList getJobActivities( ) 
		throws MdException;

    /**
     * Pass true to use the list already held in memory, or false to fetch it again.
     */
    AssociationList getJobActivities( boolean cached )
       throws MdException;

    /**
     * @param associationList - sets the value to <code>JobActivities</code> field.
     */
	void setJobActivities( final AssociationList associationList );

    /**
     * The sortOrder argument controls where this change is placed among other pending changes.
     */
    void setJobActivities( final AssociationList associationList,
                           int sortOrder );
}
