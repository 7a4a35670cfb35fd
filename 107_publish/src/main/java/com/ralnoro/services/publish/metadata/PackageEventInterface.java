package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

public interface PackageEventInterface extends MetadataInterface
{

    /**
     * Gets the results of this event.
     * 
     * @return package interface
     * @throws RemoteException if the remote call fails
     */
    public PackageInterface getResultsPackage()
        throws RemoteException;

}
