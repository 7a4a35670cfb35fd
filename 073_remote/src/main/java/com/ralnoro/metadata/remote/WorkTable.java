/*
 * Remote view of a work table that declares only the two initialization methods beyond what
 * PhysicalTable provides.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface WorkTable extends PhysicalTable
{
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
}
