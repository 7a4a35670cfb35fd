/*
 * Declares a folder view that exposes the folder it wraps and accepts items added locally.
 */
package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

public interface FilteredFolderInterface extends FolderInterface
{
    public FolderInterface getFolder()
    throws RemoteException;
    
    public void addLocalItem(MetadataInterface item) 
    throws RemoteException;
}
