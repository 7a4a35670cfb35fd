/*
 * Remote view of a transformation activity that adds two list-valued associations, Steps and Jobs,
 * to AbstractTransformation. Neither has a typed single-object accessor. Both are read as an
 * AssociationList, with an optional boolean keepPredAsso, and written with an optional int
 * keepPredAsso.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface TransformationActivity extends AbstractTransformation
{
    static final String ASSOCIATION_STEPS_NAME = "Steps";
    static final String ASSOCIATION_JOBS_NAME = "Jobs";
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
                
    public AssociationList getSteps()
    	throws RemoteException, MdException;
    
    public AssociationList getJobs()
    	throws RemoteException, MdException;
    
    public AssociationList getSteps(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getJobs(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public void setSteps(AssociationList steps)
    	throws RemoteException;
    
	/**
	 * The setters declare only RemoteException, unlike the getters, which can also raise
	 * MdException.
	 */
	public void setSteps(AssociationList steps, int keepPredAsso)
		throws RemoteException;
   
    public void setJobs(AssociationList jobs)
    	throws RemoteException;
    
	public void setJobs(AssociationList jobs, int keepPredAsso)
		throws RemoteException;
}
