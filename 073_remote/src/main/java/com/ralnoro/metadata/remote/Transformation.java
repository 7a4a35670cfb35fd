/*
 * Remote view of a transformation that adds two associations to AbstractTransformation:
 * AssociatedPrompt, which holds one AbstractPrompt, and Steps, which is a list. Both are read as
 * an AssociationList, and the single-valued one also has a typed getter and setter. Reads may
 * throw MdException as well as RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Transformation extends AbstractTransformation
{
    static final String ASSOCIATION_ASSOCIATEDPROMPT_NAME = "AssociatedPrompt";
    static final String ASSOCIATION_STEPS_NAME = "Steps";
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
                
    public AssociationList getAssociatedPrompts()
    	throws RemoteException, MdException;
    
    /**
     * Typed counterpart of getAssociatedPrompts: it gives an AbstractPrompt where the plural form
     * gives an AssociationList.
     */
    public AbstractPrompt getAssociatedPrompt()
    	throws RemoteException, MdException;

    public AssociationList getSteps()
    	throws RemoteException, MdException;
    
    public AssociationList getAssociatedPrompts(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getSteps(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public void setAssociatedPrompts(AssociationList associatedPrompts)
    	throws RemoteException;
    
	public void setAssociatedPrompts(AssociationList associatedPrompts, int keepPredAsso)
		throws RemoteException;

	/**
	 * Writes the single-valued association directly from an AbstractPrompt and declares only
	 * RemoteException.
	 */
	public void setAssociatedPrompt(AbstractPrompt associatedPrompt)
		throws RemoteException;
   
    public void setSteps(AssociationList steps)
    	throws RemoteException;
    
	public void setSteps(AssociationList steps, int keepPredAsso)
		throws RemoteException;
}
