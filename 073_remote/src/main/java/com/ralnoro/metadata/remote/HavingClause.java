/*
 * Declares the remote contract for a having clause extending QueryClause. Its only association,
 * OwningSelect, is read and set as an AssociationList or a single Select, and every method
 * declares java.rmi.RemoteException.
 */
package com.ralnoro.metadata.remote;

public interface HavingClause extends QueryClause
{
    public static final java.lang.String ASSOCIATION_OWNINGSELECT_NAME = "OwningSelect";



    public void initializeRequiredObjects() throws java.rmi.RemoteException;
    public void initializePredObjects() throws java.rmi.RemoteException;



    public AssociationList getOwningSelects() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * The singular getter returns one Select, and setOwningSelect takes one with no state
     * overload.
     */
    public Select getOwningSelect() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public AssociationList getOwningSelects(boolean useDefinition)
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    public void setOwningSelects(AssociationList owningSelects)
        throws java.rmi.RemoteException;
    public void setOwningSelects(AssociationList owningSelects, int state)
        throws java.rmi.RemoteException;
    public void setOwningSelect(Select owningSelect) throws java.rmi.RemoteException;
}
