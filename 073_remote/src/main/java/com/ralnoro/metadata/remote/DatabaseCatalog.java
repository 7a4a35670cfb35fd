/*
 * Extends DeployedDataPackage with one more association, Schemas. Schemas is read as an
 * AssociationList with or without enforceStates, and replaced through a list setter with or
 * without a new state; the rest is inherited.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface DatabaseCatalog
    extends DeployedDataPackage 
{
    public static final String ASSOCIATION_SCHEMAS_NAME = "Schemas";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public AssociationList getSchemas()
        throws RemoteException, MdException;

    public AssociationList getSchemas(boolean enforceStates)
        throws RemoteException, MdException;

    public void setSchemas(AssociationList newAssocs)
        throws RemoteException;

    public void setSchemas(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;
}
