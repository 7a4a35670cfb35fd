/*
 * Remote view of a where clause: a QueryClause with one single-valued association, OwningSelect,
 * that links it to a Select. The link can be read as an AssociationList or as one Select, and
 * written in the same two ways.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface WhereClause extends QueryClause
{
    static final String ASSOCIATION_OWNINGSELECT_NAME = "OwningSelect";
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
                
    public AssociationList getOwningSelects()
    	throws RemoteException, MdException;
    
    /**
     * Typed counterpart of getOwningSelects, which may also throw MdException.
     */
    public Select getOwningSelect()
    	throws RemoteException, MdException;
    
    public AssociationList getOwningSelects(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public void setOwningSelects(AssociationList owningSelects)
    	throws RemoteException;
    
	public void setOwningSelects(AssociationList owningSelects, int keepPredAsso)
		throws RemoteException;
        
	public void setOwningSelect(Select owningSelect)
		throws RemoteException;
}
