/*
 * Declares a filtered folder view that also exposes the repository it is built on.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

public interface FilteredRepositoryInterface extends FilteredFolderInterface
{
    public RepositoryInterface getRepository()
    throws RemoteException;
}
