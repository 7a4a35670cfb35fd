/*
 * Remote view of a unique key that extends Key with an int IsPrimary attribute and two
 * associations. ForeignKeys is list-only. Table is single-valued and resolves to a DataTable
 * through getTable and setTable, as well as through the list form getTables. IsPrimary can be set
 * as an int or a String, with or without its state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface UniqueKey extends Key
{
    static final String ATTRIBUTE_ISPRIMARY_NAME = "IsPrimary";
    static final String ASSOCIATION_FOREIGNKEYS_NAME = "ForeignKeys";
    /**
     * The constant is the singular "Table", while the list accessors are named getTables and
     * setTables.
     */
    static final String ASSOCIATION_TABLE_NAME = "Table";
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
                
        //IsPrimary
    public int getIsPrimary()
        throws RemoteException;
            
    /**
     * IsPrimary is numeric, so it has a state but no maximum length.
     */
    public int getIsPrimaryState()
        throws RemoteException;
    
    public AssociationList getForeignKeys()
    	throws RemoteException, MdException;
    
    public AssociationList getTables()
    	throws RemoteException, MdException;
    
    /**
     * Returns a DataTable rather than an AssociationList, and may throw MdException like the other
     * association reads.
     */
    public DataTable getTable()
    	throws RemoteException, MdException;
    
    public AssociationList getForeignKeys(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getTables(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
        //IsPrimary
    public void setIsPrimary(int isPrimary)
        throws RemoteException;

    public void setIsPrimary(int isPrimary, int isPrimaryState)
        throws RemoteException;

    public void setIsPrimary(String isPrimary)
        throws RemoteException;

    public void setIsPrimary(String isPrimary, int isPrimaryState)
        throws RemoteException;

    public void setIsPrimaryState(int isPrimaryState)
        throws RemoteException;
            
    public void setForeignKeys(AssociationList foreignKeys)
    	throws RemoteException;
    
	public void setForeignKeys(AssociationList foreignKeys, int keepPredAsso)
		throws RemoteException;
        
    public void setTables(AssociationList tables)
    	throws RemoteException;
    
	public void setTables(AssociationList tables, int keepPredAsso)
		throws RemoteException;
        
	/**
	 * Typed setter for the single-valued Table association that takes a DataTable directly.
	 */
	public void setTable(DataTable table)
		throws RemoteException;
}
