/*
 * Remote view of a transformation step with four list-valued associations:
 * PredecessorDependencies, SuccessorDependencies, Transformations and Activities. Each has the
 * same shape of two getters that return an AssociationList, one of them taking a boolean
 * keepPredAsso, and two setters, one of them taking an int keepPredAsso. None has a typed
 * single-object accessor, so callers work only with AssociationList values.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface TransformationStep extends AbstractTransformation
{
    /**
     * Each constant value equals the suffix of its accessors; for example,
     * "PredecessorDependencies" appears in getPredecessorDependencies.
     */
    static final String ASSOCIATION_PREDECESSORDEPENDENCIES_NAME = "PredecessorDependencies";
    static final String ASSOCIATION_SUCCESSORDEPENDENCIES_NAME = "SuccessorDependencies";
    static final String ASSOCIATION_TRANSFORMATIONS_NAME = "Transformations";
    static final String ASSOCIATION_ACTIVITIES_NAME = "Activities";
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
                
    /**
     * Predecessor and successor dependencies are separate associations with independent getters
     * and setters, and nothing in this contract keeps the two sides consistent.
     */
    public AssociationList getPredecessorDependencies()
    	throws RemoteException, MdException;
    
    public AssociationList getSuccessorDependencies()
    	throws RemoteException, MdException;
    
    public AssociationList getTransformations()
    	throws RemoteException, MdException;
    
    public AssociationList getActivities()
    	throws RemoteException, MdException;
    
    public AssociationList getPredecessorDependencies(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getSuccessorDependencies(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getTransformations(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getActivities(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public void setPredecessorDependencies(AssociationList predecessorDependencies)
    	throws RemoteException;
    
	/**
	 * The int keepPredAsso here mirrors the boolean taken by getPredecessorDependencies.
	 */
	public void setPredecessorDependencies(AssociationList predecessorDependencies, int keepPredAsso)
		throws RemoteException;
	
    public void setSuccessorDependencies(AssociationList successorDependencies)
    	throws RemoteException;
    
	public void setSuccessorDependencies(AssociationList successorDependencies, int keepPredAsso)
		throws RemoteException;
	
    public void setTransformations(AssociationList transformations)
    	throws RemoteException;
    
	public void setTransformations(AssociationList transformations, int keepPredAsso)
		throws RemoteException;
	
    public void setActivities(AssociationList activities)
    	throws RemoteException;
    
	public void setActivities(AssociationList activities, int keepPredAsso)
		throws RemoteException;
}
